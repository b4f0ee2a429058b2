/*
 * Builds one of four logger types from a request object, chosen by the factoryId fixed at
 * construction: 0 gives FirelogLogger, 1 TelemetryLogger, 2 RegistryLogger, and any other id
 * ScreenLogger. Each branch casts the request to its matching options type, so a mismatched
 * request throws ClassCastException. Every branch takes the application Context and the
 * PreferenceStore from the SdkContext singleton. Branches 0, 2 and the default also build a
 * transport provider from the context and the request and pass it to the logger.
 */
package app.http;

import android.content.Context;

import java.util.ArrayList;

import app.components.PreferenceStore;
import app.components.SdkContext;
import app.destinations.TransportDestination;
import app.format.PayloadEncoding;
import app.providers.EncoderProvider;
import app.registry.RegistryLogger;
import app.registry.RegistryOptions;
import app.registry.RegistryTransportProvider;
import app.runtime.EventRuntime;
import app.screen.ScreenLogger;
import app.screen.ScreenOptions;
import app.screen.ScreenTransportProvider;
import app.telemetry.TelemetryLogger;
import app.telemetry.TelemetryOptions;

public final class ServiceFactory extends app.layout.AbstractHeaders {
    public final int factoryId;

    public ServiceFactory(int factoryId) {
        super(2);
        this.factoryId = factoryId;
    }

    @Override
    public final Object createValue(Object request) {
        // The id is read on every call, so one instance always builds the same kind of logger.
        // LoggerProvider uses id 0.
        switch (factoryId) {
            case 0: {
                FirelogOptions request1 = (FirelogOptions) request;
                // Reading this non-constant static field triggers FirelogLogger's class
                // initialization, if it has not run yet, before the logger is built; the local
                // value is not used.
                Object companion = FirelogLogger.cache;
                SdkContext components = SdkContext.getInstance();
                SdkContext config = SdkContext.getInstance();
                // The transport provider gets the application context, the cast request, and 0 as
                // its third argument.
                FirelogTransportProvider injector = new FirelogTransportProvider(config.getApplicationContext(), request1, 0);
                Context context = components.getApplicationContext();
                // The PreferenceStore comes from the SdkContext component lookup and is cast; a
                // lookup result of another type throws ClassCastException.
                PreferenceStore module = (PreferenceStore) components.get(PreferenceStore.class);
                return new FirelogLogger(context, module, injector);
            }
            case 1: {
                TelemetryOptions request1 = (TelemetryOptions) request;
                // As in case 0, reading this static field initializes TelemetryLogger's class
                // before construction.
                Object companion = TelemetryLogger.cache;
                SdkContext components = SdkContext.getInstance();
                Context context = SdkContext.getInstance().getApplicationContext();
                ArrayList list = new ArrayList<>();
                EncoderProvider transportFactory = new EncoderProvider();
                TransportDestination config = TransportDestination.DEFAULT;
                // Sets up the event runtime before the logger is created.
                EventRuntime.initialize(context);
                // The DEFAULT destination chosen above is handed to the runtime instance obtained
                // after initialize has run with the application context.
                EventRuntime.getInstance().newFactory(config);
                TransportDestination.SUPPORTED_ENCODINGS.contains(new PayloadEncoding("json"));
                list.add(transportFactory);
                Context context1 = components.getApplicationContext();
                PreferenceStore module = (PreferenceStore) components.get(PreferenceStore.class);
                // Unlike the other branches, this logger receives only the context and the
                // PreferenceStore, with no transport provider.
                return new TelemetryLogger(context1, module);
            }
            case 2: {
                RegistryOptions request1 = (RegistryOptions) request;
                // Triggers RegistryLogger's class initialization, if needed, before the logger is
                // built.
                Object companion = RegistryLogger.cache;
                SdkContext components = SdkContext.getInstance();
                SdkContext config = SdkContext.getInstance();
                RegistryTransportProvider injector = new RegistryTransportProvider(config.getApplicationContext(), request1);
                // The request's uniqueId is passed to the logger as its fourth argument, along
                // with the transport provider built from the same request.
                String uniqueId = request1.uniqueId;
                Context context = components.getApplicationContext();
                PreferenceStore module = (PreferenceStore) components.get(PreferenceStore.class);
                return new RegistryLogger(context, module, injector, uniqueId);
            }
            default: {
                // Reached for any id other than 0, 1 or 2, for example 3 or -1, so those ids must
                // be paired with ScreenOptions requests.
                ScreenOptions request1 = (ScreenOptions) request;
                Object companion = ScreenLogger.cache;
                SdkContext components = SdkContext.getInstance();
                SdkContext config = SdkContext.getInstance();
                ScreenTransportProvider injector = new ScreenTransportProvider(config.getApplicationContext(), request1);
                Context context = components.getApplicationContext();
                PreferenceStore module = (PreferenceStore) components.get(PreferenceStore.class);
                return new ScreenLogger(context, module, injector);
            }
        }
    }
}
