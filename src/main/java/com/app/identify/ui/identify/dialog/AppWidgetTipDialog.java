package com.app.identify.ui.identify.dialog;

import app.scanner.identify.feature.identify.dialog.AddWidgetDialog;

/**
 * The Identify tab's widget tip (HistoryIdentifyFragment) under the name it imports: the same
 * bottom prompt as AddWidgetDialog, whose add button asks the launcher to pin the scan widget.
 */
public class AppWidgetTipDialog extends AddWidgetDialog {
}
