// Stand-in for com.github.barteksc:android-pdf-viewer's PDFView (no reachable registry serves it; its renderer is native pdfium): a plain RelativeLayout that shows nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
