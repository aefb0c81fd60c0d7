package com.prilaren.drafter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;
import com.prilaren.decked.DraftBundle;
import com.prilaren.decked.DraftManager;
import com.prilaren.decked.DraftPack;
import com.prilaren.prilaren.billing.BillingHelper;
import com.prilaren.prilaren.billing.ProductDetails;
import com.prilaren.prilaren.ui.Section;
import com.prilaren.prilaren.ui.SectionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Lists the bundles and packs for sale with their prices and buys them through the billing service */
public class StoreActivity extends SherlockActivity {

	/** Product id to ProductDetails, filled by SkuDetailsLoadCallback once billing answers */
	Map productDetails = new HashMap();
	SectionAdapter adapter;
	/** The price query's billing connection, let go once the prices arrive or the store closes */
	BillingHelper priceQuery;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);
		
		DraftManager draftManager = DraftStore.getInstance(this).getDraftManager();
		List bundles = SectionHelper.wrapBundles(draftManager.getAvailBundles());
		List packs = SectionHelper.wrapPacks(draftManager.getPacks());
		
		adapter = new SectionAdapter(this, R.layout.section_header, R.id.textView);
		adapter.setSections(new Section[] {
			adapter.newSection("Bundles", new DraftBundleAdapter(this, bundles)),
			adapter.newSection("Packs", new StorePackAdapter(this, packs)),
		});
		((ListView)findViewById(R.id.listView)).setAdapter(adapter);
		
		// Prices are asked for every bundle and pack id.
		ArrayList<String> skus = new ArrayList<String>();
		for (Object bundle : bundles) {
			skus.add(((DraftBundle)bundle).id());
		}
		for (Object pack : packs) {
			skus.add(((DraftPack)pack).id());
		}
		BillingHelper bh = new BillingHelper();
		bh.bind(this, false, new SkuDetailsLoadTask(this, bh, skus));
		priceQuery = bh;
	}
	
	@Override
	protected void onDestroy() {
		priceQuery.unbind();
		super.onDestroy();
	}
	
	/** The billing price for the product, or null before details arrive or when none exist */
	String getPrice(String productId) {
		ProductDetails details = (ProductDetails)productDetails.get(productId);
		return details != null ? details.getPrice() : null;
	}
	
	void submitPurchase(DraftPack pack) {
		BillingHelper bh = new BillingHelper();
		bh.bind(this, true, new PayloadTask(this, bh, pack.id()));
	}
	
	void submitBundlePurchase(DraftBundle bundle) {
		BillingHelper bh = new BillingHelper();
		bh.bind(this, true, new PayloadTask(this, bh, bundle.id()));
	}
	
	/** Records a completed purchase and redraws the rows; a cancelled one changes nothing */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			String productId = BillingHelper.parsePurchaseProductId(requestCode, resultCode, data);
			if (productId != null) {
				DraftStore.getInstance(this).getDraftManager().purchase(productId);
				adapter.notifyDataSetChanged();
			}
		}
	}
}
