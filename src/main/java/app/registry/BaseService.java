package app.registry;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzb;

public abstract class BaseService extends zzb implements RemoteService {
   /**
    * Assigned in the static block, so it is no compile-time constant.
    */
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
   }

   /**
    * Passes a null descriptor to the binder stub for every subclass.
    */
   protected BaseService() {
      super(null);
   }
}
