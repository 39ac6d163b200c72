// Readable-name stand-in for Play Billing's internal billing-logger interface (not served); the class that takes it carries its log methods itself.
package billing

interface BillingLogger
