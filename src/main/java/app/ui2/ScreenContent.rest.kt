// More of app.ui2.ScreenContent (ScreenContent.kt): the ids that can't compile yet, kept verbatim as
// branches of ScreenContent.invoke. They rejoin the class when what they need comes in; until then this
// file is listed in compile-excludes.txt and these ids fall to ScreenContent's else branch (they emit nothing).
// - 0 to 5, 9 to 14, 16 to 19, 24 to 28 (6 to 8 and 20 to 22, the notification disclosure, are in ScreenContent.kt): their texts, icons and images (StringResources.dialogTitle, dialogMessage,
//   label, caption, alternateDialogTitle/Message; StringResources2.*; DrawableResources.*) are not identified
//   among the resource classes, and TextBlocks (app.components) is not in the project; o5_2.b, u0_2.a and
//   v1.n.c would be Compose's Text, Icon and Image.
// - 23: the key of a list item; items.ListItem is not in the project.
package app.ui2

import app.components.TextBlocks
import app.resources.DrawableResources
import app.resources.StringResources
import app.resources.StringResources2
import app.animation.o5_2
import app.animation.u0_2
import d4.f0_2
import strings.StringDecoder
import app.attendance.h0_2
import items.ListItem
import app.http.n0

/** Composable content slots of the screens; [id] selects which one is drawn. */
private class ScreenContentRest(@JvmField val id: Int) : (Any?, Any?) -> Any? {

  /**
   * Every id except 23 takes a composer and an Int of flags and returns Unit. Id 23 returns a list
   * item key. Ids without a branch, such as 29 or -1, fall to the else branch.
   */
  override fun invoke(first: Any?, second: Any?): Any? {
    return when (id) {
      0 -> {
        // Both casts throw if the caller passes other types, and the Int cast also throws on null.
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(-810501161602687L)
        // The second argument is false only when the two low bits of changed equal 2. changed = 6
        // gives 6 and 3 = 2, so false. changed = 7 gives 3, so true. The first argument is the
        // lowest bit alone.
        if (composer.R(changed and 1, (changed and 3) != 2)) {
          TextBlocks.Title(0, composer, n0.e(StringResources.dialogTitle.value, composer), null)
        } else {
          // Runs only when composer.R returns false, and the title is not emitted in this pass.
          composer.U()
        }
        Unit
      }
      1 -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(-811334385258111L)
        if (composer.R(changed and 1, (changed and 3) != 2)) {
          TextBlocks.Body(0, composer, n0.e(StringResources.dialogMessage.value, composer), null)
        } else {
          composer.U()
        }
        Unit
      }
      2 -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(-812163313946239L)
        if (composer.R(changed and 1, (changed and 3) != 2)) {
          // Ids 2, 3, 7, 8, 9, 11, 13, 14, 16, 18, 21, 22 and 24 call o5_2.b with identical
          // arguments apart from the string, so a change to one usually belongs in all.
          o5_2.b(n0.e(StringResources.label.value, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
            null, composer, 0, 262142)
        } else {
          composer.U()
        }
        Unit
      }
      3 -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(-826972361182847L)
        if (composer.R(changed and 1, (changed and 3) != 2)) {
          o5_2.b(n0.e(StringResources2.iconLabel.value, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
            null, composer, 0, 262142)
        } else {
          composer.U()
        }
        Unit
      }
      4 -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(-828346750717567L)
        if (composer.R(changed and 1, (changed and 3) != 2)) {
          // Id 17 passes the same f0_2.e argument, so the two icons match only while both literals
          // stay equal.
          u0_2.a(aq.n.a(DrawableResources.defaultIcon(), composer), n0.e(StringResources2.iconLabel.value, composer),
            null, f0_2.e(4286151033L), composer, 3080, 4)
        } else {
          composer.U()
        }
        Unit
      }
      5 -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(-813529113546367L)
        if (composer.R(changed and 1, (changed and 3) != 2)) {
          u0_2.a(aq.n.a(DrawableResources.statusIcon.value, composer), StringDecoder.decode(-814194833477247L), null,
            0L, composer, 56, 12)
        } else {
          composer.U()
        }
        Unit
      }
      9 -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(-818863462927999L)
        if (composer.R(changed and 1, (changed and 3) != 2)) {
          o5_2.b(n0.e(StringResources2.topText.value, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
            null, composer, 0, 262142)
        } else {
          composer.U()
        }
        Unit
      }
      10 -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(-817527728098943L)
        if (composer.R(changed and 1, (changed and 3) != 2)) {
          v1.n.c(aq.n.a(DrawableResources.topImage.value, composer), null,
            androidx.compose.foundation.layout.b_2.b(w3.p_2.a, 1.0f), null, v4.j_2.c, 0.0f, null,
            composer, 25016, 104)
        } else {
          composer.U()
        }
        Unit
      }
      11 -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(-818197742997119L)
        if (composer.R(changed and 1, (changed and 3) != 2)) {
          o5_2.b(n0.e(StringResources2.bottomText.value, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
            null, composer, 0, 262142)
        } else {
          composer.U()
        }
        Unit
      }
      12 -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(-819533477826175L)
        if (composer.R(changed and 1, (changed and 3) != 2)) {
          v1.n.c(aq.n.a(DrawableResources.headingImage.value, composer), null,
            androidx.compose.foundation.layout.b_2.b(w3.p_2.a, 1.0f), null, v4.j_2.c, 0.0f, null,
            composer, 25016, 104)
        } else {
          composer.U()
        }
        Unit
      }
      13 -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(-820212082658943L)
        if (composer.R(changed and 1, (changed and 3) != 2)) {
          o5_2.b(n0.e(StringResources2.headingText.value, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
            null, composer, 0, 262142)
        } else {
          composer.U()
        }
        Unit
      }
      14 -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(-820882097557119L)
        if (composer.R(changed and 1, (changed and 3) != 2)) {
          o5_2.b(n0.e(StringResources2.detailText.value, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
            null, composer, 0, 262142)
        } else {
          composer.U()
        }
        Unit
      }
      16 -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(-824945136619135L)
        if (composer.R(changed and 1, (changed and 3) != 2)) {
          o5_2.b(n0.e(StringResources2.noteText.value, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
            null, composer, 0, 262142)
        } else {
          composer.U()
        }
        Unit
      }
      17 -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(-826298051317375L)
        if (composer.R(changed and 1, (changed and 3) != 2)) {
          u0_2.a(aq.n.a(DrawableResources.actionIcon.value, composer), null, null, f0_2.e(4286151033L), composer,
            3128, 4)
        } else {
          composer.U()
        }
        Unit
      }
      18 -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(-950018879245951L)
        if (composer.R(changed and 1, (changed and 3) != 2)) {
          // Same content as id 2.
          o5_2.b(n0.e(StringResources.label.value, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
            null, composer, 0, 262142)
        } else {
          composer.U()
        }
        Unit
      }
      19 -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(-951414743617151L)
        if (composer.R(changed and 1, (changed and 3) != 2)) {
          // Same content as id 5, apart from the decoded label argument.
          u0_2.a(aq.n.a(DrawableResources.statusIcon.value, composer), StringDecoder.decode(-952093348449919L), null,
            0L, composer, 56, 12)
        } else {
          composer.U()
        }
        Unit
      }
      23 -> {
        // Key of a list item: the index is ignored.
        first as Int
        // second must be a ListItem. Any other value, including null, throws here.
        val item = second as ListItem
        // The key is returned as is, and duplicate keys across items are not detected here.
        item.key
      }
      24 -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(-998341556293247L)
        if (composer.R(changed and 1, (changed and 3) != 2)) {
          o5_2.b(n0.e(StringResources.caption.value, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
            null, composer, 0, 262142)
        } else {
          composer.U()
        }
        Unit
      }
      25 -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(-999733125697151L)
        if (composer.R(changed and 1, (changed and 3) != 2)) {
          // Same shape as id 0 but with alternateDialogTitle.
          TextBlocks.Title(0, composer, n0.e(StringResources.alternateDialogTitle.value, composer), null)
        } else {
          composer.U()
        }
        Unit
      }
      26 -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(-1000416025497215L)
        if (composer.R(changed and 1, (changed and 3) != 2)) {
          TextBlocks.Body(0, composer, n0.e(StringResources.alternateDialogMessage.value, composer), null)
        } else {
          composer.U()
        }
        Unit
      }
      27 -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(-1001107515231871L)
        if (composer.R(changed and 1, (changed and 3) != 2)) {
          // Same content as id 0.
          TextBlocks.Title(0, composer, n0.e(StringResources.dialogTitle.value, composer), null)
        } else {
          composer.U()
        }
        Unit
      }
      28 -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(-1001794709999231L)
        if (composer.R(changed and 1, (changed and 3) != 2)) {
          // Same content as id 1.
          TextBlocks.Body(0, composer, n0.e(StringResources.dialogMessage.value, composer), null)
        } else {
          composer.U()
        }
        Unit
      }
    }
  }
}
