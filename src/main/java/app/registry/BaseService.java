package app.registry;

import ipc.BinderStub;

public abstract class BaseService extends BinderStub implements RemoteService {
   /**
    * Assigned in the static block, so it is no compile-time constant.
    */
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
   }

   /**
    * Passes null and 0 to BinderStub for every subclass.
    */
   protected BaseService() {
      super(null, 0);
   }
}
