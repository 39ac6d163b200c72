// Stand-in for androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest (not served).
package measurement

class WebSourceRegistrationRequest
