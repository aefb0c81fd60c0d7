package com.prilaren.prilaren.billing;

import java.util.Map;

public interface SkuDetailsListener {
	/**
	 * Receives the fetched product details.
	 * @param productDetails Map of product details, keyed by product id.
	 */
	void onSkuDetailsReceived(Map productDetails);
}
