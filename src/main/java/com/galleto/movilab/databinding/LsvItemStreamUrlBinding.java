/*
 * Binds the lsv_item_stream_url layout, rooted in a LinearLayout, to its CardView and its server
 * TextView. Both inflate overloads inflate the layout detached and pass it to bind. bind looks the
 * two children up in order and builds the binding only if both exist.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;

public final class LsvItemStreamUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardItemMovieImage;

  @NonNull
  public final TextView textServer;

  private LsvItemStreamUrlBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardItemMovieImage, @NonNull TextView textServer) {
    this.rootView = rootView;
    this.cardItemMovieImage = cardItemMovieImage;
    this.textServer = textServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemStreamUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent fails at addView; with false, parent only shapes the
   * layout params of the returned view.
   */
  @NonNull
  public static LsvItemStreamUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lsv_item_stream_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemStreamUrlBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.card_item_movie_image;
      missingId = "cardItemMovieImage";
      CardView cardItemMovieImage = rootView.findViewById(id);
      if (cardItemMovieImage == null) {
        break missingId;
      }

      // Reached only after the card was found, so a layout lacking both views reports
      // cardItemMovieImage.
      id = R.id.text_server;
      missingId = "textServer";
      TextView textServer = rootView.findViewById(id);
      if (textServer == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; getRoot later returns exactly this cast view.
      return new LsvItemStreamUrlBinding((LinearLayout) rootView, cardItemMovieImage, textServer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
