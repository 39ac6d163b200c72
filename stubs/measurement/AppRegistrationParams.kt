// Stand-in for androidx.privacysandbox.ads.adservices.measurement.SourceRegistrationRequest (not served).
package measurement

class AppRegistrationParams
