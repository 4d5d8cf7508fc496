// Stand-in for the 3DS SDK's configuration object, written from its callers (CryptoUtil only passes it on to the step log).
package com.elvevio.threeds2.sdk.cfg;

public class SdkConfig {
}
