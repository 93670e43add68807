/*
 * Fans each log call out to every printer in an array, in array order, and lets more printers be
 * appended later. Both the append and the fan-out hold the class-wide lock, so a call never sees a
 * half-built array.
 */
package solvevia.elvishew.xlog.printer;

/**
 * Printer that log to multiple printers.
 */
public class PrinterSet implements Printer {

    private Printer[] printers;

    public PrinterSet(Printer... printers) {
        this.printers = printers;
    }

    /**
     * Builds a new array with the existing printers first and the new ones after them. When the
     * current array is null, nothing is added.
     */
    public void addPrinterSet(Printer... printers){
        synchronized (PrinterSet.class) {
            if (this.printers != null) {
                Printer[] p = new Printer[this.printers.length
                        + printers.length];
                for (int i = 0; i < p.length; i++) {
                    if (i < this.printers.length) {
                        p[i] = this.printers[i];
                    } else {
                        p[i] = printers[i - this.printers.length];
                    }
                }
                this.printers = p;
            }
        }
    }

    @Override
    public void println(int logLevel, String tag, String msg, String fileName, int lineNum) {
        synchronized (PrinterSet.class) {
            for (Printer printer : printers) {
                printer.println(logLevel, tag, msg, fileName, lineNum);
            }
        }
    }

}
