/*
 * Composes one bulletin list item at a given index: it reads the BulletinItem, turns its icon and
 * image sources into painters, picks a style by index parity and passes everything to
 * UiComponents.showListItem. The icon becomes a resource painter, an async URL painter or null.
 * The image starts as the placeholder painter and is replaced by a resource or URL painter when
 * the source has one. The click handler, a ConnectionLoop bound to the owner and the item, is
 * cached in the composer. Change bits for the scope and the index are filled in before the
 * composer decides whether to run or skip the body.
 */
package app.compose;

import app.attendance.ComposeRecomposer;
import app.attendance.ComposerCompanion;
import app.attendance.EmptyMarker;
import app.core2.CallbackAction;
import app.collections.ItemList;
import app.prejoin.ConnectionLoop;
import app.function.NullaryFunction;
import app.function.QuaternaryFunction;
import app.function.UnaryFunction;
import app.graphics.Painter;
import app.grid.ItemScope;
import app.layout.LayoutModifiers;
import app.layout.LayoutStyle;
import app.painter.ImageResource;
import app.painter.Painters;
import app.registry.AsyncImagePainters;
import app.resources.ResourceStrings;
import app.scale.ScaleModes;
import app.strings.StringDecoder;
import app.ui.Modifier;
import java.util.List;
import kotlin.Unit;

public final class ProfileItemRenderer implements QuaternaryFunction {
   public final List items;
   public final LayoutStyle titleStyle;
   public final LayoutStyle subtitleStyle;
   public final BulletinViewModel owner;

   public ProfileItemRenderer(ItemList items, LayoutStyle titleStyle, LayoutStyle subtitleStyle, BulletinViewModel owner) {
      this.items = items;
      this.titleStyle = titleStyle;
      this.subtitleStyle = subtitleStyle;
      this.owner = owner;
   }

   public Object invoke(Object first, Object second, Object third, Object fourth) {
      ItemScope scope = (ItemScope)first;
      int index = ((Number)second).intValue();
      ComposeRecomposer composer = (ComposeRecomposer)third;
      int changed = ((Number)fourth).intValue();
      StringDecoder.decode(-958862216908415L);
      int flags;
      // When bits 1 and 2 of changed carry no answer, the scope is checked: 4 if it changed, 2 if
      // not, merged with the incoming bits.
      if ((changed & 6) == 0) {
         flags = (composer.changed((Object)scope) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      // The same is done for the index in bits 4 and 5: 32 if it changed, 16 if not.
      if ((changed & 48) == 0) {
         flags |= composer.changed(index) ? 32 : 16;
      }

      // flags & 147 equals 146 only with bits 1, 4 and 7 set and bit 0 clear: changed 128 with
      // scope and index unchanged gives 128|2|16 = 146, so the second argument is false.
      if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
         // index must lie within items, since List.get throws otherwise.
         BulletinItem item = (BulletinItem)this.items.get(index);
         composer.startReplaceGroup(-1710369790);
         StringDecoder.decode(-959399087820415L);
         ResultUtil iconSource = item.icon;
         ResultUtil imageSource = item.image;
         Painter iconPainter;
         if (iconSource instanceof ResSource) {
            composer.startReplaceGroup(83374420);
            StringDecoder.decode(-959704030498431L);
            iconPainter = Painters.painterResource(((ResSource)iconSource).res, composer);
            composer.endReplaceGroup(false);
         } else if (iconSource instanceof UrlSource) {
            composer.startReplaceGroup(83376665);
            StringDecoder.decode(-959759865073279L);
            iconPainter = AsyncImagePainters.rememberAsyncImagePainter(((UrlSource)iconSource).url, null, ScaleModes.FIT, composer, 22);
            composer.endReplaceGroup(false);
         } else {
            // For any other source, an empty group still opens and closes so every path leaves the
            // same group nesting, and no icon is drawn.
            composer.startReplaceGroup(-1710102107);
            composer.endReplaceGroup(false);
            iconPainter = null;
         }

         // The placeholder is built on every pass because it serves both as the default image and
         // as the fallback for URL loading.
         Painter imagePainter = Painters.painterResource((ImageResource)ResourceStrings.placeholderImage.getValue(), composer);
         boolean isResource = imageSource instanceof ResSource;
         EmptyMarker empty = ComposerCompanion.EMPTY;
         if (isResource) {
            composer.startReplaceGroup(83390106);
            StringDecoder.decode(-959819994615423L);
            imagePainter = Painters.painterResource(((ResSource)imageSource).res, composer);
            composer.endReplaceGroup(false);
         } else if (imageSource instanceof UrlSource) {
            composer.startReplaceGroup(-1709777939);
            StringDecoder.decode(-959875829190271L);
            String url = ((UrlSource)imageSource).url;
            StringDecoder.decode(-959996088274559L);
            // The fallback callback wrapping the placeholder is rebuilt only when that painter
            // instance changes or the slot is EMPTY.
            boolean painterChanged = composer.changedInstance(imagePainter);
            Object fallback = composer.rememberedValue();
            if (painterChanged || fallback == empty) {
               fallback = new CallbackAction(5, imagePainter);
               composer.updateRememberedValue(fallback);
            }

            // URL images use FILL scaling, while URL icons above use FIT.
            imagePainter = AsyncImagePainters.rememberAsyncImagePainter(url, (UnaryFunction)fallback, ScaleModes.FILL, composer, 20);
            composer.endReplaceGroup(false);
         } else {
            // Any other image source keeps the placeholder painter.
            composer.startReplaceGroup(83420013);
            composer.endReplaceGroup(false);
         }

         // Even and odd items use different styles.
         Modifier modifier = LayoutModifiers.applyStyle(androidx.compose.foundation.layout.b_2.c, index % 2 == 0 ? this.titleStyle : this.subtitleStyle);
         String title = item.title;
         TextProvider label = item.label;
         StringDecoder.decode(-960142117162623L);
         BulletinViewModel viewModel = this.owner;
         // The non-short-circuit | runs both changedInstance checks on every pass, so the composer
         // sees the same sequence of checks each time.
         boolean inputsChanged = composer.changedInstance(viewModel) | composer.changedInstance(item);
         Object onClick = composer.rememberedValue();
         if (inputsChanged || onClick == empty) {
            onClick = new ConnectionLoop(viewModel, item, 1);
            composer.updateRememberedValue(onClick);
         }

         UiComponents.showListItem(modifier, imagePainter, title, label, iconPainter, (NullaryFunction)onClick, composer, 32832);
         composer.endReplaceGroup(false);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
