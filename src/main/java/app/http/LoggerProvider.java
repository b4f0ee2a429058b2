/*
 * Hands out the FirelogLogger that ServiceFactory id 0 builds in createValue, keyed by a new
 * FirelogOptions. The shared factory is created lazily. The method lock and the inner block both
 * lock LoggerProvider.class, so creating the factory and looking up the logger happen under one
 * lock.
 */
package app.http;

public abstract class LoggerProvider {
  public static ServiceFactory factory;

  public static synchronized FirelogLogger getLogger() {
    // Both required properties are always set, so the check below passes.
    byte flags = (byte) ((byte) 1 | 2);
    // flags is 3 here, so this branch runs; the message-building code below would name each
    // property whose bit is clear.
    if (flags == 3) {
      {
        FirelogOptions param = new FirelogOptions();
        FirelogLogger obj;
        synchronized (LoggerProvider.class) {
          if(factory == null) {
            // The factory is created only while it is null and under the class lock, so concurrent
            // callers end up sharing one instance.
            factory = new ServiceFactory(0);
          }
          // The result is cast to FirelogLogger, the type ServiceFactory builds for id 0.
          obj = (FirelogLogger) factory.getOrPut(param);
        }
        return obj;
      }
    }
    StringBuilder sb = new StringBuilder();
    if ((flags & 1) == 0) {
      sb.append(" enableFirelog");
    }
    if ((flags & 2) == 0) {
      sb.append(" firelogEventType");
    }
    throw new IllegalStateException("Missing required properties:".concat(String.valueOf(sb)));
  }
}
