/*
 * Supplies a new RoleApi each time invoke is called, and its shared INSTANCE is the initializer
 * RolePresenter hands to its lazy model.
 */
package app.presenter;

import androidx.annotation.NonNull;
import app.game.api.RoleApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RoleModelFactory extends Lambda<RoleApi> implements Function0<RoleApi> {
   public static final RoleModelFactory INSTANCE = new RoleModelFactory();

   public RoleModelFactory() {
      super(0);
   }

   @NonNull
   public final RoleApi invoke() {
      return new RoleApi();
   }
}
