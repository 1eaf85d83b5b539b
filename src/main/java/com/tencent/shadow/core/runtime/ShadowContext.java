package com.tencent.shadow.core.runtime;

import android.content.Context;
import android.content.ContextWrapper;

/** The context a plugin runs in, over the host's base context. */
public class ShadowContext extends ContextWrapper {
    public ShadowContext(Context base) {
        super(base);
    }
}
