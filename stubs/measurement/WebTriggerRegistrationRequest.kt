// Stand-in for androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest (not served).
package measurement

class WebTriggerRegistrationRequest
