// More of app.attendance.SuspendWorker (SuspendWorker.kt), verbatim, waiting for names declared
// nowhere yet. Meanwhile SuspendWorker throws IllegalStateException for these kinds. The member
// refreshDashboard (kind 28 calls it) is here too: it waits for HomeViewModel, ServiceTile, UrlImage,
// VectorImage, ImageSource, CategoryItem, CategoryLink, DefaultTileStyle. Waits, kind by kind: kind 0:
// ConsumerCollector, FlowConsumer; kind 1: ApiErrorResponse, Failure, ApiFailure, NetworkError,
// ApiSuccess, CheckInStatusResponse ...; kind 2: checkInService; kind 3: g, k, f, e; kind 4: rh, g7;
// kind 5: g7, h, a, aq, d, b ...; kind 6: g7, b; kind 7: g7; kind 8: ng, pg, b, e, c, d; kind 9:
// AttendanceHistorySource, PageRequest, HistoryQuery, ApiFailure, PageError, ApiErrorResponse ...;
// kind 10: AnnouncementSource, PageRequest, AnnouncementQuery, ApiFailure, PageError, ApiErrorResponse
// ...; kind 11: i2, r4, a3, z1; kind 12: rh, j2, c3; kind 13: ja, c, c8; kind 14: EventObserver,
// EventHandler, CollectorLambda; kind 15: EventWriter; kind 16: StateHolder, CollectorLambda,
// StateHandler; kind 18: CollectorLambda; kind 19: a, ac, mb; kind 23:
// CollectorLambda, ScreenController, ScreenListener; kind 24: ResolvedValue, PendingValues; kind 25:
// ResolvedValue, PendingValues; kind 26: SyncRepository, TaskBlock; kind 27: HomeViewModel, q_2; kind
// 28: a moved member or a call form; the default: HomeViewModel, DefaultProfileRepository,
// StateCondition, TaskBlock, Failure, Profile ....
package app.attendance

import api.AttendanceHistorySource
import api.CheckInStatusDto
import api.CheckInStatusResponse
import api.HistoryPage
import api.HistoryQuery
import cache.PendingValues
import collectors.CollectorLambda
import common.Page
import common.PageError
import common.PageRequest
import common.TaskBlock
import conditions.StateCondition
import data.SyncRepository
import dto.AnnouncementPage
import dto.AnnouncementQuery
import feed.AnnouncementSource
import home.CategoryItem
import home.DefaultTileStyle
import home.HomeViewModel
import home.ImageSource
import home.ServiceTile
import home.UrlImage
import home.VectorImage
import icons.ServiceIcons
import listeners.ScreenListener
import model.ApiErrorResponse
import model.ApiFailure
import model.ApiSuccess
import model.CategoryLink
import model.CheckInState
import model.CheckInStatus
import model.NetworkError
import observers.EventHandler
import observers.EventObserver
import observers.EventWriter
import outcome.Failure
import profile.ProfileUi
import screen.ScreenController
import session.DefaultProfileRepository
import session.Profile
import state.StateHandler
import state.StateHolder
import time.instantOrNull
import values.ResolvedValue
import androidx.compose.ui.graphics.Color
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.auth.Success
import app.shared.helpers.ObjectHolder
import app.core6.PermissionController
import strings.StringDecoder

private suspend fun SuspendWorker.restInvoke(p1: Any?): Any? {
		when (kind) {
			0 ->
			{
				(arg1 as Flow<Any?>).collect(ConsumerCollector(arg2 as FlowConsumer, 1))
				return Unit
			}

			1 ->
			{
				val repository = arg2 as ObjectHolder
				when (val response = repository.api.checkInStatus())
				{
					is ApiErrorResponse -> return Failure(repository.toError(response))
					is ApiFailure -> return Failure(NetworkError)
					is ApiSuccess ->
					{
						val body = response.data as CheckInStatusResponse
						val status = when (body.status)
						{
							CheckInStatusDto.CheckedIn -> CheckInStatus.CheckedIn
							CheckInStatusDto.CheckedOut -> CheckInStatus.CheckedOut
							CheckInStatusDto.AutoCheckedOut -> CheckInStatus.AutoCheckedOut
							// A None status from the API becomes Unknown rather than an error.
							CheckInStatusDto.None -> CheckInStatus.Unknown
						}
						val timestamp = body.timestamp
						val instant = if (timestamp != null)
						{
							// When the timestamp is null, or instantOrNull gives null for it, the
							// instant falls back to ul.s0_2.e().e().
							instantOrNull(timestamp.toLong(), 0L) ?: ul.s0_2.e().e()
						}
						else
						{
							ul.s0_2.e().e()
						}
						val state = CheckInState(status, rh.c0_2.f(instant), body.detail)
						// The shared status is written before Success is returned, so observers of
						// repository.status see the new state even if the caller ignores the
						// result.
						repository.status.value = state
						return Success(state)
					}
					else -> throw NoWhenBranchMatchedException()
				}
			}

			2 ->
			{
				(arg1 as ObjectHolder).checkInService.checkIn(arg2 as String)
				return Unit
			}

			3 ->
			{
				val backInstance = arg2 as g.h_2
				// When k() is false nothing is collected and the completion check below is
				// skipped.
				if (!backInstance.k()) return Unit
				var completed = false
				backInstance.e(backInstance.f!!.consumeAsFlow().onCompletion { completed = true })
				// completed is set only by onCompletion, so this fails with IllegalStateException
				// if e() returns before the flow it was given has finished.
				check(completed) { "You must collect the progress flow" }
				return Unit
			}

			4 ->
			{
				rh.cc_2.a(arg2 as List<*>, p1 as g7.k_2)
				return Unit
			}

			5 ->
			{
				val update = arg2 as g7.i0_2
				val store = arg1 as g7.y_2
				val currentState = store.h.j()
				if (currentState is g7.d_2)
				{
					return store.h().b(aq.l_2(store, update.d, update.a, null))
				}
				if (currentState !is g7.k0_2 && currentState !is g7.q0_2)
				{
					if (currentState is g7.h0_2) throw currentState.b
					if (currentState is g7.j0_2) throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
					throw NoWhenBranchMatchedException()
				}
				// This is a reference check, not equals: the update goes ahead only while the
				// state is the same instance that update.c captured.
				if (currentState !== update.c) throw (currentState as g7.k0_2).b
				g7.y_2.e(store)
				return store.h().b(aq.l_2(store, update.d, update.a, null))
			}

			6 -> return (arg1 as suspend (Any?) -> Any?).invoke((arg2 as g7.d_2).b)

			7 ->
			{
				g7.y_2.b(arg2 as g7.y_2, p1 as g7.i0_2)
				return Unit
			}

			8 ->
			{
				val actor = arg2 as ng.s_2
				val remaining = (actor.e as pg.c_2).b as AtomicInteger
				// The loop handles exactly as many messages as the counter holds, checking for
				// cancellation before each receive. With a count of 3 it takes three messages and
				// stops at 0. A count of 0 would loop past zero, so it is rejected here.
				check(remaining.get() > 0)
				do
				{
					(actor.b as CoroutineScope).ensureActive()
					val consume = actor.c as SuspendWorker
					val message = (actor.d as ReceiveChannel<Any?>).receive()
					consume(message)
				} while (remaining.decrementAndGet() != 0)
				return Unit
			}

			9 ->
			{
				val source = arg2 as AttendanceHistorySource
				// A null key means the first page is requested.
				val cursor = (arg1 as PageRequest).key() as Long?
				return when (val response = source.api.attendanceHistory(HistoryQuery(15, cursor, source.from, source.to)))
				{
					is ApiFailure -> PageError(response.error)
					is ApiErrorResponse -> PageError(Exception("failed to load attendance history items: $response"))
					is ApiSuccess ->
					{
						val page = response.data as HistoryPage
						val items = page.items.map { source.mapItem(it) }
						var nextKey: Long? = null
						// The next key is set only when the server reports more items; a null key
						// ends paging. If hasMore is true while items is empty, last() throws
						// NoSuchElementException.
						if (page.hasMore) nextKey = page.items.last().id
						Page(items, nextKey)
					}
					else -> throw NoWhenBranchMatchedException()
				}
			}

			10 ->
			{
				val source = arg2 as AnnouncementSource
				val cursor = (arg1 as PageRequest).key() as Long?
				val response = source.api.announcements(AnnouncementQuery(source.from, source.to, null, source.unreadOnly, 15, cursor))
				StringDecoder.decode(-759932216659583L)
				Objects.toString(response)
				return when (response)
				{
					is ApiFailure -> PageError(response.error)
					is ApiErrorResponse -> PageError(Exception("failed to load announcement items: $response"))
					is ApiSuccess ->
					{
						StringDecoder.decode(-760013821038207L)
						val page = response.data as AnnouncementPage
						Objects.toString(page.items)
						val items = page.items.map { source.mapItem(it) }
						var nextKey: Long? = null
						// Same paging rule as the attendance history: the last item's id when
						// hasMore is true, otherwise null.
						if (page.hasMore) nextKey = page.items.last().id
						Page(items, nextKey)
					}
					else -> throw NoWhenBranchMatchedException()
				}
			}

			11 ->
			{
				z1.i_2.h(arg1 as r4.y_2, a3.l0_2(arg2 as i2.c0_2, null, 2))
				return Unit
			}

			12 ->
			{
				rh.i1_2.a(arg1 as j2.g_2, arg2 as c3.g3_2)
				return Unit
			}

			13 ->
			{
				(arg1 as ja.d_2).c(arg2 as c8.p0_2)
				return Unit
			}

			14 ->
			{
				// Collecting a SharedFlow never completes normally; only cancellation ends this
				// branch.
				val store = (arg1 as EventObserver).store
				(store.events as SharedFlow<Any?>).collect(CollectorLambda(3, arg2 as EventHandler))
			}

			15 ->
			{
				(arg1 as EventWriter).store.save(arg2 as ArrayList<*>)
				return Unit
			}

			16 ->
			{
				(arg1 as StateHolder).state.collect(CollectorLambda(4, arg2 as StateHandler))
			}

			18 ->
			{
				(arg1 as Flow<Any?>).collect(CollectorLambda(5, p1 as ProducerScope<Any?>))
				return Unit
			}

			19 -> return (arg1 as mb.r_2).a(arg2 as ac.g_2, 1)

			23 ->
			{
				(arg1 as ScreenController).host.state.asStateFlow().collect(CollectorLambda(6, arg2 as ScreenListener))
			}

			24 ->
			{
				val waiter = arg2 as CancellableContinuation<ResolvedValue>
				val pending = arg1 as PendingValues
				val mutex = pending.mutex as Mutex
				// The value is read and the waiter queued under one lock, so a value set while
				// holding this mutex cannot land between the null check and the add.
				mutex.lock()
				val value = pending.firstValue as ResolvedValue?
				if (value != null)
				{
					// The mutex is released before resuming, so the waiter's code never runs while
					// holding the lock.
					mutex.unlock()
					waiter.resume(value)
				}
				else
				{
					(pending.firstWaiters as ArrayList<Any?>).add(waiter)
					mutex.unlock()
				}
				return Unit
			}

			25 ->
			{
				val waiter = arg2 as Continuation<ResolvedValue>
				val pending = arg1 as PendingValues
				val mutex = pending.mutex as Mutex
				mutex.lock()
				val value = pending.secondValue as ResolvedValue?
				if (value != null)
				{
					mutex.unlock()
					waiter.resume(value)
				}
				else
				{
					(pending.secondWaiters as ArrayList<Any?>).add(waiter)
					mutex.unlock()
				}
				return Unit
			}

			26 ->
			{
				val repository = arg1 as SyncRepository
				val id = arg2 as String?
				withContext(repository.dispatcher, TaskBlock(repository, id!!, null, 21))
				return Unit
			}

			27 ->
			{
				(arg1 as PermissionController).state.collectLatest(androidx.lifecycle.q_2(arg2 as HomeViewModel, null, 10))
				return Unit
			}

			28 -> return refreshDashboard()

			else ->
			{
				val model = arg2 as HomeViewModel
				val uiState = model.uiState
				val repository = model.profileRepository as DefaultProfileRepository
				val session = repository.sessionFlow.first(StateCondition(2, null, 6))
				StringDecoder.decode(-993943509782143L)
				Objects.toString(session)
				val outcome = withContext(repository.dispatcher, TaskBlock(repository, null, 18))
				// A failed profile load leaves uiState unchanged and ends without an error.
				if (outcome is Failure) return Unit
				val profile = (outcome as Success).value as Profile
				// The profile is written only after uiState first satisfies this condition.
				uiState.first(StateCondition(2, null, 5))
				uiState.update { it.copy(profile = ProfileUi(profile.name, rh.da_2.b(profile.roles))) }
				return Unit
			}
		}
}

	private suspend fun SuspendWorker.refreshDashboard(): Any?
	{
		val model = arg2 as HomeViewModel
		val uiState = model.uiState
		val services = model.services
		val response = model.dashboardApi.loadDashboard()
		// services is replaced before tiles are built, and the tiles are read back from
		// services.value.
		services.value = response.services
		StringDecoder.decode(-993101696192127L)
		Objects.toString(services.value)
		var tiles = persistentListOf<ServiceTile>()
		for (service in services.value)
		{
			val badgeUrl = service.badgeUrl
			val iconUrl = service.iconUrl
			var description = service.description
			val style = DefaultTileStyle
			// Ordinals 0, 1, 3 and 4 fall back to bundled vector images when a URL is missing; 2
			// and 5 leave the icon or badge null. Any other ordinal throws.
			when (service.kind.ordinal)
			{
				3 ->
				{
					val title = service.title
					if (description == null) description = StringDecoder.decode(-993131760963199L)
					val icon: ImageSource = if (iconUrl != null) UrlImage(iconUrl) else VectorImage(ServiceIcons.iconForKindThree.value)
					val badge: ImageSource = if (badgeUrl != null) UrlImage(badgeUrl) else VectorImage(ServiceIcons.badgeForKindThree.value)
					tiles = tiles.add(ServiceTile(icon, title, description, style, badge, true))
				}
				4 ->
				{
					val title = service.title
					if (description == null) description = StringDecoder.decode(-993183300570751L)
					val icon: ImageSource = if (iconUrl != null) UrlImage(iconUrl) else VectorImage(ServiceIcons.iconForKindFour.value)
					val badge: ImageSource = if (badgeUrl != null) UrlImage(badgeUrl) else VectorImage(ServiceIcons.badgeForKindFour.value)
					tiles = tiles.add(ServiceTile(icon, title, description, style, badge, true))
				}
				0 ->
				{
					val title = service.title
					if (description == null) description = StringDecoder.decode(-993247725080191L)
					val icon: ImageSource = if (iconUrl != null) UrlImage(iconUrl) else VectorImage(ServiceIcons.iconForKindZero.value)
					val badge: ImageSource = if (badgeUrl != null) UrlImage(badgeUrl) else VectorImage(ServiceIcons.badgeForKindZero.value)
					tiles = tiles.add(ServiceTile(icon, title, description, style, badge, true))
				}
				1 ->
				{
					val title = service.title
					if (description == null) description = StringDecoder.decode(-993286379785855L)
					val icon: ImageSource = if (iconUrl != null) UrlImage(iconUrl) else VectorImage(ServiceIcons.iconForKindOne.value)
					val badge: ImageSource = if (badgeUrl != null) UrlImage(badgeUrl) else VectorImage(ServiceIcons.badgeForKindOne.value)
					tiles = tiles.add(ServiceTile(icon, title, description, style, badge, true))
				}
				2, 5 ->
				{
					val title = service.title
					if (description == null) description = StringDecoder.decode(-993316444556927L)
					tiles = tiles.add(ServiceTile(iconUrl?.let { UrlImage(it) }, title, description, style, badgeUrl?.let { UrlImage(it) }, true))
				}
				else -> throw NoWhenBranchMatchedException()
			}
		}
		uiState.update { it.copy(serviceTiles = tiles) }
		model.categories.value = response.categories
		var categoryItems = persistentListOf<CategoryItem>()
		response.categories.forEachIndexed { index, category ->
			val subtitle = category.subtitle ?: StringDecoder.decode(-993320739524223L)
			val imageUrl = category.imageUrl
			val image = if (imageUrl != null) UrlImage(imageUrl) else null
			StringDecoder.decode(-1486799596932735L)
			// Accepts RGB, ARGB, RRGGBB and AARRGGBB hex; missing alpha becomes opaque.
			val hex = category.color.trim().removePrefix(StringDecoder.decode(-1486846841572991L))
			var parsedColor: Color? = null
			// Only lengths 3, 4, 6 and 8 made of the allowed characters are parsed; anything else
			// gets the default colour.
			if (listOf(3, 4, 6, 8).contains(hex.length) && hex.all { StringDecoder.decode(-1486855431507583L).contains(it) })
			{
				val argbHex = when (hex.length)
				{
					3 -> "FF" + hex.map { "$it$it" }.joinToString(StringDecoder.decode(-1486954215755391L))
					4 -> hex.map { "$it$it" }.joinToString(StringDecoder.decode(-1486958510722687L))
					// Six digits get an opaque alpha prefix, for example 12AB34 becomes FF12AB34.
					6 -> "FF$hex"
					8 -> hex
					else -> null
				}
				val argb = argbHex?.toULongOrNull(16)
				if (argb != null)
				{
					val value = argb.toLong()
					// Bytes are taken as AARRGGBB. For FF12AB34 this gives red 18, green 171, blue
					// 52 and alpha 255.
					parsedColor = Color(
						(value shr 16 and 0xFFL).toInt(),
						(value shr 8 and 0xFFL).toInt(),
						(value and 0xFFL).toInt(),
						(value shr 24 and 0xFFL).toInt()
					)
				}
			}
			// An unparseable or missing colour falls back to this fixed opaque colour.
			val color = parsedColor ?: Color(0xFFEAD8BC)
			val target = when (val link = category.link)
			{
				is CategoryLink -> link.target
				null -> null
				else -> throw NoWhenBranchMatchedException()
			}
			// The item id is the category's position in the response list.
			categoryItems = categoryItems.add(CategoryItem(index, category.name, subtitle, image, color, target))
		}
		uiState.update { it.copy(categories = categoryItems) }
		return Unit
	}
