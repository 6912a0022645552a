package au.com.prirevio.businessapp.ui.profile.servicearea
