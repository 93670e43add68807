/*
 * Receives one log record: the level, tag, message, and the source file and line.
 */
package solvevia.elvishew.xlog.printer;

/**
 * A printer prints one log line somewhere (file, remote, several printers).
 */
public interface Printer {
    void println(int logLevel, String tag, String msg, String fileName, int lineNum);
}
