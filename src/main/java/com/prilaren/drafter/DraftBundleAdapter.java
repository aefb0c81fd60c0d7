/*
 * Builds store rows for draft bundles. Each row shows the name and description, a buy button, a
 * faded background banner and the set icon of every pack in the bundle. Once DraftManager reports
 * the bundle purchased, the button reads Available and is disabled. Until then it shows a price
 * and sends clicks through BundleClickListener to the activity.
 */
package com.prilaren.drafter;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.prilaren.decked.DraftBundle;
import com.prilaren.decked.DraftManager;
import com.prilaren.decked.DraftPackList;
import com.prilaren.prilaren.UiUtils;
import com.prilaren.prilaren.ui.CenterCropDrawable;
import com.prilaren.prilaren.ui.MultiBitmapView;

import java.util.List;

class DraftBundleAdapter extends ArrayAdapter {
    final StoreActivity activity;

    DraftBundleAdapter(StoreActivity activity, List objects) {
        // R.id.textView is passed as the resource, but getView inflates and fills its own rows
        // without calling super.
        super(activity, R.id.textView, objects);
        this.activity = activity;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        DraftBundle dp = (DraftBundle) getItem(position);
        if (convertView == null) {
            // Inflated against the parent without attaching, so the row keeps layout params fit
            // for the list.
            convertView = LayoutInflater.from(activity).inflate(R.layout.store_bundle_row, parent, false);
        }

        // set name and description
        TextView nameText = (TextView)convertView.findViewById(R.id.textView1);
        nameText.setText(dp.name());
        TextView descText = (TextView)convertView.findViewById(R.id.textView2);
        descText.setText(dp.storeDesc());
        DraftManager draftMgr = DraftStore.getInstance(activity).getDraftManager();

        // bind store buttons
        Button purchaseBtn = (Button)convertView.findViewById(R.id.buyBtn);
        {
            String lastPrice;
            if (draftMgr.isBundlePurchased(dp.id())) {
                // can't buy it
                purchaseBtn.setEnabled(false);
                purchaseBtn.setText("Available");
            } else {
                // we can buy it
                purchaseBtn.setEnabled(true);
                lastPrice = activity.getPrice(dp.id());
                // A null from getPrice falls back to the bundle's own storePrice.
                purchaseBtn.setText(lastPrice != null ?
                        lastPrice : dp.storePrice());
                purchaseBtn.setOnClickListener(new BundleClickListener(this, dp));
            }
        }

        // form drawable for background
        {
            // The banner is keyed by the bundle id. When it is missing, the miss is logged and the
            // Scars of Mirrodin store banner is used.
            String resName = "storebanner_" + UiUtils.sanitizeName(dp.id());
            Bitmap bannerBitmap = UiUtils.loadBitmap(activity, "cardbanners", resName + ".jpg");
            if (bannerBitmap == null) {
                Log.i(getClass().getName(), "Unable to load " + resName);
                bannerBitmap = UiUtils.loadBitmap(activity, "cardbanners", "storebanner_scars_of_mirrodin.jpg");
            }
            CenterCropDrawable backgroundDrawable = new CenterCropDrawable(activity.getResources(),
                    bannerBitmap);
            // Alpha 64 of 255 keeps the banner at about a quarter opacity behind the text.
            backgroundDrawable.setAlpha(64);
            backgroundDrawable.setGravity(Gravity.FILL);
            convertView.setBackgroundDrawable(backgroundDrawable);
        }

        MultiBitmapView imageView = (MultiBitmapView)convertView.findViewById(R.id.setImageView);
        DraftPackList packs = dp.packs();
        // One bitmap per pack, in pack order; a pack whose icon fails to load leaves a null in its
        // slot.
        Bitmap[] bitmaps = new Bitmap[packs.count()];
        for (int i = 0; i < bitmaps.length; i++) {
            String resName = "setlarge_" + UiUtils.sanitizeName(packs.get(i).set()) +
                    "_uncommon";
            bitmaps[i] = UiUtils.loadBitmap(activity, "cardsets", resName + ".png");
        }
        imageView.setHorizCenter(true);
        imageView.setBitmaps(bitmaps);
        return convertView;
    }
}
