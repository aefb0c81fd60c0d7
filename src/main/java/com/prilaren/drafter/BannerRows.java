package com.prilaren.drafter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.prilaren.decked.DraftFormat;
import com.prilaren.decked.DraftPackList;
import com.prilaren.prilaren.UiUtils;

/**
 * Static helpers that bind banner rows: title, subtitle, one to three faded set banners, and an
 * optional set icon.
 */
public class BannerRows {
    /**
     * Binds a single-set banner. The given view is reused; if it is null, banner_row is inflated
     * without a parent.
     */
    public static View bindBanner(Context context, View view, String setName, String title, String subtitle) {
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.banner_row, null);
        }

        // set title
        TextView titleView = (TextView)view.findViewById(R.id.textView1);
        titleView.setText(title);
        TextView subtitleView = (TextView)view.findViewById(R.id.textView2);
        subtitleView.setText(subtitle);

        // set the flipper
        ViewFlipper flipper = (ViewFlipper)view.findViewById(R.id.bannerFlipper);
        // Child 0 is the one-banner layout. A recycled row may still be showing the two- or
        // three-banner layout.
        flipper.setDisplayedChild(0);

        // set the image view
        setBannerImage(context, setName, view, R.id.imageView11);
        setSetImage(context, setName, view);
        return view;
    }

    /**
     * If the set name is not null, then a set image is fetched by the normal filenaming method and set as the source
     * of the setImageView, and set visible. Otherwise, or if no image is found, the imageview is hidden.
     */
    static void setSetImage(Context context, String setName, View view) {
        ImageView setImage = (ImageView)view.findViewById(R.id.setImageView);

        if (setName == null) {
            setImage.setVisibility(View.GONE);
        } else {
            String resName = "setlarge_" + UiUtils.sanitizeName(setName) + "_uncommon";
            Bitmap bmap = UiUtils.loadBitmap(context, "cardsets", resName + ".png");

            if (bmap != null) {
                setImage.setImageBitmap(bmap);
                setImage.setVisibility(View.VISIBLE);
            } else {
                setImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the banner image for 'setName' and applies it to the imageview specified by 'imageId'.
     */
    static void setBannerImage(Context context, String setName, View view, int imageId) {
        // Files are named "banner_" plus the sanitized name plus ".jpg" in cardbanners.
        String resName = "banner_" + UiUtils.sanitizeName(setName);
        ImageView imageView = (ImageView)view.findViewById(imageId);
        // Alpha 64 of 255 is about 25% opacity. If the file is missing, only a log line is
        // written, so a recycled view keeps its previous image.
        imageView.setAlpha(64);
        Bitmap bmap = UiUtils.loadBitmap(context, "cardbanners", resName + ".jpg");
        if (bmap != null) {
            imageView.setImageBitmap(bmap);
        } else {
            Log.e(BannerRows.class.getName(), "Unable to find resource " + resName);
        }
    }

    /**
     * Binds the supplied format to a view, which is either inflated or obtained from 'view' and returned.
     */
    public static View bindFormatBanner(Context ctx, View view, DraftFormat format)  {
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(ctx);
            view = inflater.inflate(R.layout.banner_row, null);
        }
        // format is null? Set the title to "Custom", no subtitle and no set icon
        if (format == null) {
            TextView titleView = (TextView)view.findViewById(R.id.textView1);
            titleView.setText("Custom");
            TextView subtitleView = (TextView)view.findViewById(R.id.textView2);
            subtitleView.setText("");
            setSetImage(ctx, null, view);
            // Custom formats always use the Scars of Mirrodin banner, in the one-banner layout.
            ((ViewFlipper)view.findViewById(R.id.bannerFlipper)).setDisplayedChild(0);
            setBannerImage(ctx, "Scars of Mirrodin", view, R.id.imageView11);
        } else {
            TextView titleView = (TextView)view.findViewById(R.id.textView1);
            titleView.setText(format.name());
            TextView subtitleView = (TextView)view.findViewById(R.id.textView2);
            subtitleView.setText(format.subtitle());
            DraftPackList uniqPacks = format.getUniqPacks();
            ViewFlipper flipper = (ViewFlipper)view.findViewById(R.id.bannerFlipper);
            // The number of distinct packs picks the layout. One pack, or more than three, shows
            // only the first pack's banner plus its set icon. Two or three packs show banners side
            // by side with no icon.
            if (uniqPacks.count() == 1 || uniqPacks.count() > 3) {
                // The icon is keyed by the pack's set(); the banner by its name().
                setSetImage(ctx, uniqPacks.get(0).set(), view);
                setBannerImage(ctx, uniqPacks.get(0).name(), view, R.id.imageView11);
                flipper.setDisplayedChild(0);
            } else if (uniqPacks.count() == 2) {
                setSetImage(ctx, null, view);
                setBannerImage(ctx, uniqPacks.get(0).name(), view, R.id.imageView21);
                setBannerImage(ctx, uniqPacks.get(1).name(), view, R.id.imageView22);
                // Flipper children 0, 1 and 2 are the one-, two- and three-banner layouts, each
                // with its own ImageView ids.
                flipper.setDisplayedChild(1);
            } else {
                setSetImage(ctx, null, view);
                setBannerImage(ctx, uniqPacks.get(0).name(), view, R.id.imageView31);
                setBannerImage(ctx, uniqPacks.get(1).name(), view, R.id.imageView32);
                setBannerImage(ctx, uniqPacks.get(2).name(), view, R.id.imageView33);
                flipper.setDisplayedChild(2);
            }
        }
        return view;
    }
}
