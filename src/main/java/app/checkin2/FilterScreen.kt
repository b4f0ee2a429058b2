// The history screen: the top bar (back, title, the type and range buttons, the applied filters as
// chips that clear them), the paged records with pull to refresh and a loading mark while the next
// page loads, and the open sheet (range or type). Its first-commit UI kit (FilterWidgets) is
// app.map.AttendanceScreens: filterButton = DropdownChip, rangeSheet = DatePickerDialog, modalSheet =
// AppBottomSheet, the chips ClosableTag. The slot lambdas the scaffold took (ContentLambda kind 27,
// ToolbarLambda, SheetLambda kind 14, ChipsLambda, StateLambda, SelectionLambda) are declared nowhere:
// their parts are written here from the calls. paging-compose is not served: the pages are collected
// with paging-common's PagingDataPresenter.
@file:OptIn(ExperimentalMaterial3Api::class, kotlin.time.ExperimentalTime::class)

package app.checkin2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.ItemSnapshotList
import androidx.paging.PagingDataPresenter
import app.auth.AttendanceHistoryRecord
import app.auth.CheckEventType
import app.map.AttendanceAction
import app.map.AttendanceScreens as FilterWidgets
import app.map.showLoadingDots
import app.resources.Res
import app.resources.attendanceCheckedIn
import app.resources.attendanceCheckedOut
import app.resources.historyApply
import app.resources.historyItemCheckIn
import app.resources.historyItemCheckOut
import app.resources.historyRangeFilter
import app.resources.historyTitle
import app.resources.historyTypeFilter
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import org.jetbrains.compose.resources.stringResource

object FilterScreen {

  /** The screen over [store] (the history's FilterViewModel); [onDismiss] leaves it (back). */
  @Composable
  fun FilterSheet(store: CheckInStore, onDismiss: () -> Unit) {
    // The store's CloseEvent (its back button) leaves the screen
    LaunchedEffect(store) { store.events().collect { if (it == CloseEvent.INSTANCE) onDismiss() } }
    val stateHolder = store.state.collectAsState()
    val state = stateHolder.value as State
    Scaffold(
      Modifier.fillMaxSize(),
      topBar = {
        FilterList(
          Modifier, state.appliedFilters,
          DispatchEventAction(store, 4)::invoke, DispatchEventAction(store, 0)::invoke, DispatchEventAction(store, 1)::invoke,
        ) { FilterActionHandler(store, 0).invoke(it) }
      },
      containerColor = MaterialTheme.colorScheme.background,
      contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding -> HistoryList(Modifier.padding(padding), state.listItems) }
    // Each sheet kind is its own group, so switching kinds drops the other sheet's state
    when (val sheet = state.sheetState) {
      is RangeFilter -> FilterWidgets.DatePickerDialog(sheet.previouslySelected, DispatchEventAction(store, 2)::invoke) {
        FilterActionHandler(store, 1).invoke(it)
      }
      is TypeSheetState -> ActionRow(sheet, DispatchEventAction(store, 3)::invoke) { FilterActionHandler(store, 2).invoke(it) }
      else -> {}
    }
  }

  /** The top bar: back and the title, the type and range buttons, then the applied filters' chips. */
  @Composable
  fun FilterList(
    filterList: Modifier,
    store: List<FilterCriteria>,
    actionRow: () -> Unit,
    header: () -> Unit,
    footer: () -> Unit,
    dispatchAction: (FilterCriteria) -> Unit,
  ) {
    Column(filterList.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
      Row(
        Modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.systemBars).padding(horizontal = 8.dp).height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        IconButton(actionRow, Modifier.size(40.dp)) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
        Text(stringResource(Res.string.historyTitle), Modifier.weight(1f), color = Color(0xFF1A1A1A), fontSize = 18.sp,
          style = MaterialTheme.typography.titleLarge)
        Spacer(Modifier.width(40.dp))
      }
      Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
        // The type button fires footer, the range button header
        FilterWidgets.DropdownChip(Modifier.weight(1f).height(48.dp), stringResource(Res.string.historyTypeFilter),
          store.any { it is Type }, footer)
        Spacer(Modifier.width(8.dp))
        FilterWidgets.DropdownChip(Modifier.weight(1f).height(48.dp), stringResource(Res.string.historyRangeFilter),
          store.any { it is Range }, header)
      }
      if (store.isNotEmpty()) {
        Spacer(Modifier.height(12.dp))
        FlowRow(
          Modifier.fillMaxWidth().padding(horizontal = 24.dp),
          horizontalArrangement = Arrangement.spacedBy(8.dp),
          verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
          store.forEach { filter ->
            val text = when (filter) {
              is Type -> typeLabel(filter.value)
              else -> (filter as Range).value.let { if (it.start == it.endInclusive) "${it.start}" else "${it.start} – ${it.endInclusive}" }
            }
            FilterWidgets.ClosableTag(Modifier, text) { dispatchAction(filter) }
          }
        }
      }
      Spacer(Modifier.height(24.dp))
    }
  }

  /** The type sheet: one choice per type (the applied one chosen first) and apply. */
  @Composable
  fun ActionRow(index: TypeSheetState, attributes: () -> Unit, composer: (AttendanceAction) -> Unit) {
    // The choice resets only when the sheet's state changes
    var selection by remember(index) { mutableStateOf(index.type) }
    FilterWidgets.AppBottomSheet(
      onDismissRequest = attributes,
      header = { Text(stringResource(Res.string.historyTypeFilter), Modifier.fillMaxWidth().padding(16.dp)) },
      content = {
        Column(Modifier.fillMaxWidth()) {
          AttendanceAction.entries.forEach { type ->
            Row(
              Modifier.fillMaxWidth().selectable(selection == type) { selection = type }.padding(16.dp),
              verticalAlignment = Alignment.CenterVertically,
            ) {
              RadioButton(selection == type, null)
              Text(typeLabel(type), Modifier.padding(start = 8.dp))
            }
          }
        }
      },
      footer = { close ->
        Button({ selection?.let(composer); close() }, Modifier.fillMaxWidth().padding(16.dp), enabled = selection != null) {
          Text(stringResource(Res.string.historyApply))
        }
      },
    )
  }

  @Composable
  private fun typeLabel(type: AttendanceAction) =
    stringResource(if (type == AttendanceAction.CheckIn) Res.string.attendanceCheckedIn else Res.string.attendanceCheckedOut)

  /**
   * The records, newest first, from the state's PagingData flow; pulling down refreshes, and a
   * loading mark shows at the end while the next page loads.
   */
  @Composable
  private fun HistoryList(modifier: Modifier, listItems: Flow<*>?) {
    // Each presented change (a new list, an inserted page) takes a new snapshot, as paging-compose does
    val shown = remember { mutableStateOf(ItemSnapshotList<AttendanceHistoryRecord>(0, 0, emptyList())) }
    val presenter = remember {
      object : PagingDataPresenter<AttendanceHistoryRecord>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<AttendanceHistoryRecord>) { shown.value = snapshot() }
      }
    }
    val records by shown
    LaunchedEffect(listItems) {
      @Suppress("UNCHECKED_CAST")
      (listItems as Flow<PagingData<AttendanceHistoryRecord>>?)?.collectLatest { presenter.collectFrom(it) }
    }
    val loadStates by presenter.loadStateFlow.collectAsState()
    PullToRefreshBox(loadStates?.refresh is LoadState.Loading, presenter::refresh, modifier.fillMaxSize()) {
      LazyColumn(Modifier.fillMaxSize().padding(horizontal = 24.dp)) {
        items(records.size) { index ->
          // Reading through the presenter tells the pager which item shows, so the next page loads
          val record = presenter[index] ?: return@items
          val type = stringResource(if (record.type == CheckEventType.CheckIn) Res.string.historyItemCheckIn else Res.string.historyItemCheckOut)
          val time = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(record.timestamp.toEpochMilliseconds()))
          Text("$type $time ${record.message.orEmpty()}", Modifier.padding(vertical = 8.dp))
        }
        if (loadStates?.append is LoadState.Loading) {
          item { Box(Modifier.fillMaxWidth().padding(16.dp), Alignment.Center) { showLoadingDots(Modifier, MaterialTheme.colorScheme.primary) } }
        }
      }
    }
  }
}
