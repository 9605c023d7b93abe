/*
 * A single callback through which the sheet hands the chosen CountTypeBean back to its caller.
 */
package listener;

import app.module.main.bean.count.CountTypeBean;

/**
 * Told which count type the user chose in the count type sheet.
 */
public interface CountTypeListener {
    void onCountTypeSelected(CountTypeBean countType);
}
