package app.sdk.common.http;

import androidx.core.content.FileProvider;

/**
 * 自定义FileProvider
 */
public class AppFileProvider extends FileProvider {
}
