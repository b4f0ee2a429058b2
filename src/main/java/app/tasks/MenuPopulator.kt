/*
 * Turns the menu content from leading into platform menu entries: actions become always-shown
 * items with click listeners, separators start a new group, and share entries are added through
 * FormatSpan on API 28 and up.
 */
package app.tasks

import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.menu.MenuAction
import app.menu.MenuContent
import app.menu.MenuKind
import app.menu.MenuSeparator
import app.menu.MenuShare

/**
 * Fills a [Menu] with the entries built by [leading].
 */
class MenuPopulator(
    val host: MenuHost,
    val leading: DeferredInvoker,
    val trailing: DeferredInvoker,
    val anchor: View,
) {
    fun populate(menu: Menu): Boolean {
        // A null result leaves the menu untouched and reports false.
        val contents =
            leading.invoke() as MenuContent? ?: return false
        menu.clear()
        var groupId = 1
        var itemId = 1
        // itemId serves as both order and fallback id, and groupId rises at each separator; for
        // example, Copy, custom, separator, custom gives ids copy, 2, 3 with orders 1, 2, 3 in
        // groups 1, 1, 2.
        for (item in contents.items) {
            when (item) {
                is MenuAction -> {
                    val id =
                        when (item.kind) {
                            MenuKind.CUT -> android.R.id.cut
                            MenuKind.COPY -> android.R.id.copy
                            MenuKind.PASTE -> android.R.id.paste
                            MenuKind.SELECT_ALL -> android.R.id.selectAll
                            MenuKind.AUTOFILL -> android.R.id.autofill
                            else -> itemId
                        }
                    val menuItem = menu.add(groupId, id, itemId, item.title)
                    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    menuItem.setOnMenuItemClickListener(
                        MenuItemClickListener(0, item, this),
                    )
                    itemId++
                }
                is MenuSeparator -> {
                    groupId++
                }
                is MenuShare -> {
                    // Skipped shares take no itemId, so later orders stay dense.
                    if (Build.VERSION.SDK_INT < 28) continue
                    FormatSpan.addItem(menu, itemId, anchor.context, item.source, item.index)
                    itemId++
                }
            }
        }
        return true
    }
}
