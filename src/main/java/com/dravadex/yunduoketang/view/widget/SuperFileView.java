/*
 * Fills the frame with a single child chosen for the given file. The X5 TbsReaderView is tried
 * first; if it declines the type or fails, a PDF is rendered to bitmaps in a ScrollView; otherwise
 * a centred text notice is shown. The host usually calls displayFile from the
 * OnGetFilePathListener, which runs on every attach. The live reader is kept so that
 * onStopDisplay, which displayFile also calls first, can stop it before the next file or when the
 * host leaves.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * Shows a downloaded document (doc, xls, ppt, pdf, txt...) through the X5 document reader. When
 * the reader can't take the file, a PDF is drawn page by page and anything else gets a notice.
 */
public class SuperFileView extends FrameLayout {
    /**
     * Set only after a successful openFile, so onStopDisplay stops only a reader that was opened.
     */
    private TbsReaderView mReaderView;
    private OnGetFilePathListener mOnGetFilePathListener;

    public interface OnGetFilePathListener {
        void onGetFilePath(SuperFileView superFileView);
    }

    public SuperFileView(Context context) {
        this(context, null);
    }

    public SuperFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener is asked for the file once the view is attached.
     */
    public void setOnGetFilePathListener(OnGetFilePathListener listener) {
        mOnGetFilePathListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so a view that is detached and reattached asks for the file again.
        if (mOnGetFilePathListener != null) {
            mOnGetFilePathListener.onGetFilePath(this);
        }
    }

    public void displayFile(File file) {
        // Stops the previous reader and clears the old content, so each call leaves exactly one
        // child.
        onStopDisplay();
        removeAllViews();
        if (file == null || !file.exists()) {
            showNotice("文件不存在");
            return;
        }
        String ext = getFileType(file.getName());
        // The reader gets the first try, even for PDFs; the PdfRenderer path runs only when the
        // reader returned false.
        if (openWithReader(file, ext)) return;
        if ("pdf".equals(ext) && showPdf(file)) return;
        showNotice("暂不支持打开此类文件：" + file.getName());
    }

    private boolean openWithReader(File file, String ext) {
        try {
            TbsReaderView reader = new TbsReaderView(getContext(), (code, o, o1) -> {
            });
            // When preOpen answers false for this extension, nothing has been added yet and the
            // fallbacks take over.
            if (!reader.preOpen(ext, false)) return false;
            addView(reader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // The reader is given a scratch directory under the app cache; the result of mkdirs is
            // not checked.
            File temp = new File(getContext().getCacheDir(), "TbsReaderTemp");
            temp.mkdirs();
            Bundle bundle = new Bundle();
            bundle.putString(TbsReaderView.KEY_FILE_PATH, file.getPath());
            bundle.putString(TbsReaderView.KEY_TEMP_PATH, temp.getPath());
            reader.openFile(bundle);
            mReaderView = reader;
            return true;
        } catch (Throwable e) {
            removeAllViews();
            return false;
        }
    }

    private boolean showPdf(File file) {
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            LinearLayout pages = new LinearLayout(getContext());
            pages.setOrientation(LinearLayout.VERTICAL);
            // Pages are rendered at least as wide as the screen, so they still have a width before
            // the first layout, when getWidth() is 0.
            int width = Math.max(getWidth(), getResources().getDisplayMetrics().widthPixels);
            for (int i = 0; i < renderer.getPageCount(); i++) {
                // PdfRenderer allows only one open page at a time, so each page is closed by this
                // try before the next is opened.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // Keeps the page's aspect ratio; for example, a 612×792 page at width 1080
                    // gets height 1080*792/612 = 1397. Both max(1, …) guards prevent a zero size
                    // and a division by zero.
                    int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // Without this, a page would render onto a transparent bitmap.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                }
            }
            ScrollView scroll = new ScrollView(getContext());
            scroll.addView(pages);
            addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return true;
        } catch (Exception | OutOfMemoryError e) {
            removeAllViews();
            return false;
        }
    }

    private void showNotice(String text) {
        TextView notice = new TextView(getContext());
        notice.setGravity(Gravity.CENTER);
        notice.setText(text);
        addView(notice, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Lower-case extension without the dot, "" when there is none.
     */
    public static String getFileType(String name) {
        // For example, "Report.PDF" gives "pdf", "a." gives "", "README" gives "" and null gives
        // "".
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }

    /**
     * Closes the document reader; call when the host goes away.
     */
    public void onStopDisplay() {
        if (mReaderView != null) {
            mReaderView.onStop();
            mReaderView = null;
        }
    }
}
