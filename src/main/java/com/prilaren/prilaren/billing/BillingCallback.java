/*
 * Declares an empty type, held by BillingHelper's listener field and cleared on unbind.
 */
package com.prilaren.prilaren.billing;

public interface BillingCallback {
}
