// Stand-in for the scope a StateHandler is handed (origin unknown; nothing calls its members).
package app.state

interface StateScope
