/*
 * Shows a movie's poster or backdrop images as thumbnails and, on tap, opens a full-screen dialog
 * that pages through the same list, starting at the tapped image. image_type picks the layouts for
 * both the rows and the dialog: 0 means posters and any other value means backdrops. The dialog's
 * prev and next buttons move its ViewPager. Its download button saves the image currently shown,
 * at original size, into the public Downloads folder, with a circular indicator visible while the
 * transfer runs. isInsideDirectory guards that download by rejecting any file name whose resolved
 * path falls outside the folder.
 */
package com.galleto.movilab.mlabdata.mlabadapter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.galleto.movilab.R;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelImage;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class MlabAdapterDetailImage extends RecyclerView.Adapter<MlabAdapterDetailImage.ViewHolder> {
    private Activity activity;
    private ArrayList<MlabModelImage> arrayList;
    private int image_type;
    /**
     * Used as the prefix of downloaded file names and joined directly with the image path.
     */
    private String movies_title;

    public MlabAdapterDetailImage(Activity activity, ArrayList<MlabModelImage> arrayList, String movies_title, int type) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.movies_title = movies_title;
        this.image_type = type;
    }

    @Override
    public MlabAdapterDetailImage.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(activity, image_type == 0 ? R.layout.lsv_item_detail_posters : R.layout.lsv_item_detail_backdrops, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MlabModelImage modelImage = arrayList.get(position);

        // Thumbnails use TMDB_POSTER_SIZE[1] for both posters and backdrops. The callback is
        // passed, but its success and error handlers do nothing.
        Picasso.get().load("https://image.tmdb.org/t/p/" + MlabConstant.TMDB.TMDB_POSTER_SIZE[1] + modelImage.image_url)
                .error(R.drawable.error_image)
                .placeholder(R.drawable.placeholder).into(holder.item_image, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Exception e) {
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog and a new pager adapter are built on every tap. They share this
                // adapter's list, so the pages match the thumbnails while the list is unchanged.
                Dialog dialog = new Dialog(activity, R.style.FullDialog);
                View sheetView;
                if (image_type == 0){
                    sheetView = activity.getLayoutInflater().inflate(R.layout.dialog_detail_posters, null);
                }else{
                    sheetView = activity.getLayoutInflater().inflate(R.layout.dialog_detail_backdrops, null);
                }
                dialog.setContentView(sheetView);

                ViewPager viewPager = sheetView.findViewById(R.id.view_pager);
                CircularProgressIndicator circularProgress = sheetView.findViewById(R.id.circular_progress);
                // Replaces the indicator's numeric text with a fixed label, because
                // DefaultProgressTextAdapter ignores the progress value.
                circularProgress.setProgressTextAdapter(new DefaultProgressTextAdapter());

                MlabAdapterPopImage popAdapter = new MlabAdapterPopImage(activity,arrayList);
                viewPager.setAdapter(popAdapter);
                // position is the one this holder was bound with, captured by the listener, so the
                // pager opens on the image that was tapped.
                viewPager.setCurrentItem(position);

                sheetView.findViewById(R.id.button_next).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem()!=arrayList.size()?viewPager.getCurrentItem()+1:arrayList.size());
                    }
                });

                sheetView.findViewById(R.id.button_prev).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Steps back one page and stays at 0 on the first image, so the index
                        // never goes below zero.
                        viewPager.setCurrentItem(viewPager.getCurrentItem()!=0?viewPager.getCurrentItem()-1:0);
                    }
                });

                sheetView.findViewById(R.id.button_download).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                        // The name is the title joined with the image path, so the title "Heat"
                        // and the path "/x.jpg" give "Heat/x.jpg", a path one folder below
                        // Downloads.
                        final String fileName = movies_title+arrayList.get(viewPager.getCurrentItem()).image_url;
                        // If the name resolves outside Downloads, the click ends with no download
                        // and no message.
                        if (!isInsideDirectory(dirPath, fileName)) {
                            return;
                        }
                        String imageUrl = "https://image.tmdb.org/t/p/original"+arrayList.get(viewPager.getCurrentItem()).image_url;
                        PRDownloader.download(imageUrl, dirPath, fileName)
                                .build()
                                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                                    @Override
                                    public void onStartOrResume() {
                                        circularProgress.setVisibility(View.VISIBLE);
                                    }
                                })
                                .setOnProgressListener(new OnProgressListener() {
                                    @Override
                                    public void onProgress(Progress progress) {
                                        // Progress is passed as raw bytes, current over total, so
                                        // the indicator's scale follows the file's size.
                                        circularProgress.setProgress(progress.currentBytes, progress.totalBytes);
                                    }
                                })
                                .start(new OnDownloadListener() {
                                    @Override
                                    public void onDownloadComplete() {
                                        // The indicator is hidden on both completion and error, so
                                        // each finished attempt leaves it invisible until the next
                                        // start or resume.
                                        Toast.makeText(activity,"Downloaded at: "+dirPath+"/"+fileName,Toast.LENGTH_SHORT).show();
                                        circularProgress.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onError(com.downloader.Error error) {
                                        Toast.makeText(activity,"Download failed",Toast.LENGTH_SHORT).show();
                                        circularProgress.setVisibility(View.GONE);
                                    }
                                });
                    }
                });

                dialog.show();


            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Resolves both paths to canonical form, which removes "." and ".." parts and follows links,
     * then requires the target to start with the base plus a separator. With the base /d/Download,
     * "a/../b.jpg" passes as /d/Download/b.jpg, while "../x.jpg" fails. A sibling folder such as
     * /d/Download2 fails because of the separator. A name that resolves to the base itself also
     * fails, and any IOException during resolution counts as outside.
     */
    private static boolean isInsideDirectory(String dirPath, String fileName) {
        try {
            File base = new File(dirPath).getCanonicalFile();
            File target = new File(base, fileName).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public final class DefaultProgressTextAdapter implements CircularProgressIndicator.ProgressTextAdapter {
        @Override
        public String formatText(double currentProgress) {
            return  "Downloading..";
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView item_image;

        ViewHolder(View view) {
            super(view);
            item_image = view.findViewById(R.id.item_image);
        }
    }

}
