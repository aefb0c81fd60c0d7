/*
 * Builds store rows for single draft packs. Each row shows the name and description, a buy button,
 * a faded banner and the set icon. Once DraftManager reports the pack purchased, the button reads
 * Available and is disabled. Until then it shows a price and sends clicks through
 * PackClickListener to the activity.
 */
package com.prilaren.drafter;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilaren.decked.DraftManager;
import com.prilaren.decked.DraftPack;
import com.prilaren.prilaren.UiUtils;
import com.prilaren.prilaren.ui.CenterCropDrawable;

import java.util.List;

class StorePackAdapter extends ArrayAdapter {
    final StoreActivity activity;

    StorePackAdapter(StoreActivity activity, List objects) {
        // R.id.textView is passed as the resource, but getView inflates and fills its own rows
        // without calling super.
        super(activity, R.id.textView, objects);
        this.activity = activity;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        DraftPack dp = (DraftPack) getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.store_banner_row, parent, false);
        }

        // set the text properties
        TextView nameText = (TextView)convertView.findViewById(R.id.textView1);
        nameText.setText(dp.name());
        TextView descText = (TextView)convertView.findViewById(R.id.textView2);
        descText.setText(dp.storeDesc());
        DraftManager draftMgr = DraftStore.getInstance(activity).getDraftManager();

        // bind store buttons
        Button purchaseBtn = (Button)convertView.findViewById(R.id.buyBtn);
        {
            String lastPrice;
            if (draftMgr.isPackPurchased(dp.id())) {
                // can't buy it
                purchaseBtn.setEnabled(false);
                purchaseBtn.setText("Available");
            } else {
                // we can buy it
                purchaseBtn.setEnabled(true);
                lastPrice = activity.getPrice(dp.id());
                // A null from getPrice falls back to the pack's own storePrice.
                purchaseBtn.setText(lastPrice != null ?
                        lastPrice : dp.storePrice());
                purchaseBtn.setOnClickListener(new PackClickListener(this,
                        dp));
            }
        }

        // form drawable for background
        {
            // The banner is keyed by the pack's set, not its id. When it is missing, the Scars of
            // Mirrodin store banner is used without logging.
            String resName = "storebanner_" + UiUtils.sanitizeName(dp.set());
            Bitmap bannerBitmap = UiUtils.loadBitmap(activity, "cardbanners", resName + ".jpg");
            if (bannerBitmap == null) {
                bannerBitmap = UiUtils.loadBitmap(activity, "cardbanners", "storebanner_scars_of_mirrodin.jpg");
            }
            CenterCropDrawable backgroundDrawable = new CenterCropDrawable(activity.getResources(),
                    bannerBitmap);
            // Alpha 64 of 255 keeps the banner at about a quarter opacity behind the text.
            backgroundDrawable.setAlpha(64);
            backgroundDrawable.setGravity(Gravity.FILL);
            convertView.setBackgroundDrawable(backgroundDrawable);
        }

        ImageView imageView = (ImageView)convertView.findViewById(R.id.setImageView);
        String resName = "setlarge_" + UiUtils.sanitizeName(dp.set()) +
                "_uncommon";
        Bitmap bmap = UiUtils.loadBitmap(activity, "cardsets", resName + ".png");
        // The icon is set on every bind, so a recycled row never keeps another pack's icon.
        imageView.setImageBitmap(bmap);

        return convertView;
    }
}
