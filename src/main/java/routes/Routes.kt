package routes

import app.model.KindBase

// The graph's routes that no route class of app/model stands for; the bulletin, notice, web and
// code routes are app/model's BulletinDetails, BlockingBulletinNotice, WebModule and QrScan.

object HomeRoute : KindBase()

object BulletinsRoute : KindBase()

object FilterRoute : KindBase()

object ParticipantsRoute : KindBase()

object AccountRoute : KindBase()

object TermsRoute : KindBase()

object AboutRoute : KindBase()

object FeedbackRoute : KindBase()

object InfoRoute : KindBase()

object MessagesRoute : KindBase()

object SearchRoute : KindBase()

data class ItemRoute(val item: Any?) : KindBase()
