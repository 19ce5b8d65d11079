// Stand-in for Google Pay's Wallet entry point (play-services-wallet is not served).
package com.google.android.gms.wallet;

import android.app.Activity;

public final class Wallet {

    /**
     * Ignores both arguments, unlike the real entry point.
     */
    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient();
    }

    /** The environment (test or production) makes no difference to the stand-in. */
    public static final class WalletOptions {
        private int environment;

        public static final class Builder {
            private final WalletOptions options = new WalletOptions();

            public Builder setEnvironment(int environment) {
                options.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return options;
            }
        }
    }
}
