package app.membership
