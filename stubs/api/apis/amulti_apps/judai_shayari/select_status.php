{
  "category": [
    {
      "category_name": "Bewafa",
      "icon": "http://127.0.0.1:8089/icons/icon0.png",
      "status": [
        {"status": "तुमने वादा किया था साथ निभाने का, फिर क्यों छोड़ गए?"},
        {"status": "दिल तोड़ने वाले भी कभी रोते होंगे, शायद आज नहीं।"},
        {"status": "भरोसा किया था तुम पर, यही मेरी भूल थी।"}
      ]
    },
    {
      "category_name": "Yaadein",
      "icon": "http://127.0.0.1:8089/icons/icon1.png",
      "status": [
        {"status": "तेरी यादें हर शाम दरवाज़े पर दस्तक देती हैं।"},
        {"status": "पुरानी तस्वीरें आज भी मुस्कुराती हैं, मैं नहीं।"},
        {"status": "रात लंबी है और यादें उससे भी लंबी।"},
        {"status": "तू नहीं है, पर तेरी बातें हर जगह हैं।"}
      ]
    },
    {
      "category_name": "Intezaar",
      "icon": "http://127.0.0.1:8089/icons/icon2.png",
      "status": [
        {"status": "आज भी उसी मोड़ पर खड़ा हूँ जहाँ तुमने छोड़ा था।"},
        {"status": "इंतज़ार की घड़ियाँ कभी खत्म नहीं होतीं।"},
        {"status": "हर आहट पर लगता है कि तुम आ गए।"}
      ]
    },
    {
      "category_name": "Tanhai",
      "icon": "http://127.0.0.1:8089/icons/icon3.png",
      "status": [
        {"status": "भीड़ में भी अकेला हूँ, यही मेरी कहानी है।"},
        {"status": "खामोशी ही अब मेरी सबसे अच्छी दोस्त है।"},
        {"status": "तन्हाई में भी तेरा नाम ही आता है।"}
      ]
    }
  ],
  "home_apps": [
    {"name": "Love Status", "desc": "Love lines for every day", "thumb": "http://127.0.0.1:8089/icons/icon4.png", "link": "https://example.com/apps/love-status"},
    {"name": "Dosti Shayari", "desc": "Lines for friends", "thumb": "http://127.0.0.1:8089/icons/icon5.png", "link": "https://example.com/apps/dosti-shayari"},
    {"name": "Good Morning", "desc": "Morning wishes", "thumb": "http://127.0.0.1:8089/icons/icon6.png", "link": "https://example.com/apps/good-morning"}
  ]
}
