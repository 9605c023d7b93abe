package app.logging;

/** The app's name for logging.Logger. */
public class Logger extends logging.Logger {
}
