// Stand-in for the Baidu Mobads SDK (no registry serves it): the font size of the content (CPU) landing pages.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL,
    REGULAR,
    LARGE,
    EXTRA_LARGE
}
