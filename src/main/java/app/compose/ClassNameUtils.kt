package app.compose

/**
 * Where an image comes from: a bundled drawable ([ResSource]) or a url ([UrlSource]).
 */
interface ClassNameUtils
