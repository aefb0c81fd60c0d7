/*
 * Holds one product's id, title, description and price as strings. BillingHelper.fetchSkuDetails
 * fills these from the store's JSON and puts the object in its result map, keyed by product id.
 * Only id and price have getters.
 */
package com.prilaren.prilaren.billing;

public class ProductDetails {
	
	final BillingHelper owner;
	String productId;
	String title;
	String description;
	String price;
	
	public ProductDetails(BillingHelper owner)
	{
		this.owner = owner;
	}

	public String getProductId() {
		return productId;
	}

	
	public String getPrice() {
		return price;
	}

	
	public void setProductId(String productId) {
		this.productId = productId;
	}

	
	public void setTitle(String title) {
		this.title = title;
	}

	
	public void setDescription(String description) {
		this.description = description;
	}

	
	public void setPrice(String price) {
		this.price = price;
	}

}
