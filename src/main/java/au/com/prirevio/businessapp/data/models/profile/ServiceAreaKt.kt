package au.com.prirevio.businessapp.data.models.profile
