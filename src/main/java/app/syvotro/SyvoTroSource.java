/*
 * Abstract GoogleApi subclass that forwards all four constructor arguments unchanged and shares
 * one Api.ClientKey and one default SyvoTroOption across the class.
 */
package app.syvotro;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public abstract class SyvoTroSource extends GoogleApi {
    public static final Api.ClientKey sharedInstance = new Api.ClientKey();
    public static final SyvoTroOption defaultOption = new SyvoTroOption(0);

    public SyvoTroSource(Context context, Api meta, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, meta, options, settings);
    }
}
