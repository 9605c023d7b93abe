/*
 * A single method that takes a source file path and returns the output name for it.
 */
package app.naming;

/**
 * Names the file that ImageCompressor writes for a source file.
 */
public interface FileNameGenerator {
    String provideName(String filePath);
}
