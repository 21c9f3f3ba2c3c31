package com.brinono.smart.app.metadata;

/** This module's data-binding field ids: the app's, one table for all modules. */
public class BR extends com.brinono.app.cielohome.BR {
}
