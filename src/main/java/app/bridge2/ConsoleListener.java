package app.bridge2;

public interface ConsoleListener {
    void onConsole(String message);
}
