/*
 * Marker interface shared by the app's service classes; it declares no members.
 */
package ir.jaltario.app.app.services

interface Service
