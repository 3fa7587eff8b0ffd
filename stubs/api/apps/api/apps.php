{
  "apps": [
    {"name": "Love Status", "desc": "Love lines for every day", "thumb": "http://127.0.0.1:8089/icons/icon4.png", "link": "https://example.com/apps/love-status"},
    {"name": "Dosti Shayari", "desc": "Lines for friends", "thumb": "http://127.0.0.1:8089/icons/icon5.png", "link": "https://example.com/apps/dosti-shayari"},
    {"name": "Good Morning", "desc": "Morning wishes", "thumb": "http://127.0.0.1:8089/icons/icon6.png", "link": "https://example.com/apps/good-morning"},
    {"name": "Birthday Wishes", "desc": "Wishes for birthdays", "thumb": "http://127.0.0.1:8089/icons/icon7.png", "link": "https://example.com/apps/birthday-wishes"}
  ]
}
