/*
 * Builds dialogs on the context wrapped by a ShadowContext instead of on the ShadowContext itself.
 * Every constructor passes its context through getBaseContext before reaching the Dialog
 * superclass.
 */
package com.tencent.shadow.core.runtime;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

/**
 * 对于一些dialog需要使用的base_ctx的场景，提供能够获取到调用ShadowContext中base_ctx的Dialog封装，禁止直接GetContext
 */

public class ShadowDialog extends Dialog {

    public ShadowDialog(Context context) {
        super(getBaseContext(context));
    }

    /**
     * Contexts that are not a ShadowContext are returned unchanged.
     */
    public static Context getBaseContext(Context context){
        if (context instanceof ShadowContext) {
            context = ((ShadowContext) context).getBaseContext();
            try {
                // Matching by canonical name peels off one more layer when the base is an AndroidX
                // AppCompat ContextThemeWrapper, without referring to that class directly.
                if (context.getClass().getCanonicalName().contains("androidx.appcompat.view.ContextThemeWrapper")) {
                    return ((ContextWrapper)context).getBaseContext();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return context;
    }

    public ShadowDialog(Context context, int themeResId) {
        super(getBaseContext(context), themeResId);
    }

    public ShadowDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(getBaseContext(context), cancelable, cancelListener);
    }

}
