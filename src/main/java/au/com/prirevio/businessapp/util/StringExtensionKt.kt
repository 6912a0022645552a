package au.com.prirevio.businessapp.util

fun String.maskedEmail(): String {
    val emailMaskedPart = this.split("@")
    val mailBox = emailMaskedPart.firstOrNull()?.mapIndexed() { index, it ->
        if (index != 0 && index != emailMaskedPart.first().length-1) '*' else it
    }?.joinToString("") ?: ""
    val domain = emailMaskedPart.lastOrNull()
    return if (domain != null) "$mailBox@$domain" else mailBox
}
