/*
 * Reads a PdfShareData from the intent, downloads its file through FileDownloader, and then opens
 * a PdfRenderer on it that is kept until onDestroy. A RecyclerView adapter renders each page at
 * the screen width when that page is bound. The list scrolls to the requested page once the
 * adapter is set.
 */
package com.dormelio.common.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dormelio.common.R;
import com.dormelio.common.base.BaseActivity;
import com.dormelio.common.bean.PdfShareData;

import java.io.File;

import app.util.FileDownloader;

/**
 * Shows a PDF (extra "pdf_info"): FileDownloader fetches it into the app's pdf files, the
 * platform's PdfRenderer draws each page as it scrolls into view, starting at its pageIndex.
 */
@Route(path = "/common/PdfDisplayActivity")
public class PdfDisplayActivity extends BaseActivity {

    private PdfRenderer renderer;

    @Override
    public int bindLayout() {
        return R.layout.activity_pdf_display;
    }

    @Override
    public void doBusiness(Context mContext) {
        PdfShareData data = getIntent().getParcelableExtra("pdf_info");
        showDefaultTitle(data.getTitle());
        // The file name is built from the url's hash, so the same url maps to the same name every
        // time.
        FileDownloader.getInstance().downloadFile(data.getPdfUrl(), "pdf", Math.abs(data.getPdfUrl().hashCode()) + ".pdf",
                new FileDownloader.DownloadCallback() {
                    @Override
                    public void onSuccess(String msg) {
                        ToastUtils.showShort("pdf文档不存在");
                    }

                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onComplete(File file) {
                        showPages(file, data.getPageIndex());
                    }
                });
    }

    private void showPages(File file, int pageIndex) {
        // The download can finish after the activity is gone, and in that case no renderer is
        // opened.
        if (isDestroyed()) return;
        try {
            // A file that cannot be opened as a PDF shows the error toast and leaves the list
            // without an adapter.
            renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (Exception e) {
            ToastUtils.showShort("pdf文档不存在");
            return;
        }
        RecyclerView pages = findViewById(R.id.pdf_pages);
        pages.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                image.setAdjustViewBounds(true);
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Each bind opens one page, and try-with-resources closes it before the next one,
                // since a renderer allows only one open page at a time.
                try (PdfRenderer.Page page = renderer.openPage(position)) {
                    int width = ScreenUtils.getAppScreenWidth();
                    // The height keeps the page's aspect ratio by multiplying before dividing. For
                    // example, a width of 1080 and a 595 by 842 page give 909360 / 595 = 1528 px.
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                    // Rendering draws only the page content, so the bitmap is filled white first;
                    // otherwise the empty areas would stay transparent.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ((ImageView) holder.itemView).setImageBitmap(bitmap);
                }
            }

            @Override
            public int getItemCount() {
                return renderer.getPageCount();
            }
        });
        pages.scrollToPosition(pageIndex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The renderer served every bind while the activity was alive, so it is closed only here.
        // It is null if the file never opened.
        if (renderer != null) renderer.close();
    }
}
