/*
 * No-argument action bound to an Environment that edits its navigation entries according to kind.
 * Kind 5 pushes KindAlpha0.INSTANCE, and kind 4 swaps the current entry for the pending
 * replacement. Every other kind, including values outside 0 to 9, pops. Each call returns
 * Unit.INSTANCE.
 */
package navigation;

import app.function.NullaryFunction;

import app.model.KindAlpha0;
import app.model.KindBase;

import kotlin.Unit;

import strings.StringDecoder;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ListRemovalAction implements NullaryFunction {

    public final int kind;
    public final Environment owner;


    public ListRemovalAction(Environment owner, int kind ) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch(kind){

            case 0: { owner.pop();
                break;
            }

            case 1: { owner.pop();
                break;
            }

            case 2:
                owner.pop();
                break;
            case 3:
                owner.pop();
                break;
            case 4:{
                final Environment owner2 = owner;

                final SnapshotStateList<KindBase> items = owner2.getEntries(); StringDecoder.decode(-341480558207L);
                StringDecoder.decode(-371545329279L);

                // The replacing flag is raised before the list changes, and this action never
                // resets it.
                owner2.getReplacing().setValue(true);
                // A null replacement skips the add, so the current entry is still removed and the
                // list shrinks by one.
                final KindBase element = owner2.getReplacement(); if (element != null) {
                    items.add(element);
                }

                // Because the add comes first, a list that holds only the current entry briefly
                // holds two entries rather than none; remove drops only the first equal element.
                items.remove(owner2.getCurrent());
                break;
            }
            case 5:
                owner.push(KindAlpha0.INSTANCE);
                break;
            case 6:
                owner.pop();
                break;
            case 7:
                owner.pop();
                break;
            case 8:
                owner.pop();
                break;
            case 9:
                owner.pop();
                break;
            default:
                owner.pop();
                break;
        }
        return Unit.INSTANCE;
    }
}
