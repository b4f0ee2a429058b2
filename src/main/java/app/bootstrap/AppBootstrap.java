/*
 * The static initializer runs once, when the class is first used, and subscribes a
 * VerifySelfieRequest1 provider, built with a CallbackFactory, to the first singleton event source
 * on the app lifecycle dispatcher.
 */
package app.bootstrap;

import app.registry.SingletonProviders;

import app.requests.VerifySelfieRequest1;

import app.state.GlobalState;

import app.lifecycle.LifecycleHub;

import app.events.EventSource;

import app.callbacks.CallbackFactory;

public abstract class AppBootstrap {
    public static volatile GlobalState registry;

    static {
        LifecycleHub appLifecycle = LifecycleHub.INSTANCE;
        EventSource singleton = SingletonProviders.getFirstSingleton();
        CallbackFactory factory = new CallbackFactory(7);
        VerifySelfieRequest1 provider = new VerifySelfieRequest1(3, factory);
        appLifecycle.dispatcher.subscribe(singleton, provider);
    }
}
