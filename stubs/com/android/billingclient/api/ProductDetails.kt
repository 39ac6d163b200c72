// Stand-in name for Play Billing's ProductDetails, which is W2.h_2 in this build.
package com.android.billingclient.api

typealias ProductDetails = W2.h_2
