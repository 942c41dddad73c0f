/*
 * Supplies a new AppApi each time invoke is called, and its shared INSTANCE is the initializer
 * UpdatePresenter passes to its lazy model.
 */
package app.presenter;

import androidx.annotation.NonNull;
import app.game.api.AppApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateModelFactory extends Lambda<AppApi> implements Function0<AppApi> {
   public static final UpdateModelFactory INSTANCE = new UpdateModelFactory();

   public UpdateModelFactory() {
      super(0);
   }

   @NonNull
   public final AppApi invoke() {
      return new AppApi();
   }
}
