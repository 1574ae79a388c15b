// Stand-in for Google Play Billing (com.android.billingclient:billing), which needs androidx.core >= 1.9 here.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Fakes one product: name and title both return the id, and there is always exactly one offer,
 * with token id plus ":offer" and one phase, unlike Play Billing's store listing.
 */
public final class ProductDetails {
    private final String productId;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId, String formattedPrice) {
        this.productId = productId;
        PricingPhase phase = new PricingPhase(formattedPrice);
        this.offers = Collections.singletonList(new SubscriptionOfferDetails(productId + ":offer",
                new PricingPhases(Collections.singletonList(phase))));
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return productId;
    }

    public String getTitle() {
        return productId;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) {
            this.list = list;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;

        PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
