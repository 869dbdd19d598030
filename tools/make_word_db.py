#!/usr/bin/env python3
"""Writes src/main/assets/word_entry_encrypted.db, the word game's word file (app.database2.UserDatabase).

The app ships this file as an asset and copies it into its files directory on the first word search
(WordSearchViewModel); the bot game (app.socket.BotGameManager, GameWordDao) checks the player's words against it
and picks the bot's words from it, and the search suggestions (WordSearchDao) read it. The app opens it through
SQLCipher with a key of its own; the build's SQLCipher stand-in (stubs/net/sqlcipher) opens a plain SQLite file
whatever the key, so this file is plain SQLite, not encrypted. Its words are a few hundred common English words
written for this project (not taken from the app), with the tables and columns the code reads:
  words(word, collection, game, vn_mean, en_mean)  - every word is a game word (game 1); collection is the list of
      bot pools it belongs to (GameWordDao asks for "%1%".."%4%" by bot, "%7%" for words starting with x, y or z):
      here every word is in pools 1-4 and the x/y/z words also in 7 (the project's own tagging); no meanings.
  banned_words(word)                              - words the game refuses.
Run: python3 tools/make_word_db.py  (from the project root; it replaces the file).
"""
import os
import sqlite3

WORDS = """
able about above act add afraid after again age ago agree air all allow almost alone along also always amount and
angry animal answer any apple area arm army around arrive art ask aunt away baby back bad bag ball band bank base bat
bath beach bean bear beat bed bee before begin behind bell belt best big bike bird bit black blood blue boat body bone
book boot born both bottle bottom box boy bread break bridge bright bring brother brown build burn bus busy but buy
cake call calm camp can car card care carry case cat catch cause cell chair chance change cheap check cheese chicken
child city class clean clear climb clock close cloud coat coffee cold color come cook cool copy corn corner cost
count country cow cream cross cry cup cut dance danger dark date day dead deal dear deep deer desk dinner dirty dish
dog door down draw dream dress drink drive drop dry duck dust each ear early earn earth east easy eat egg eight end
enemy enjoy enough enter equal even evening event ever every exam exit eye face fact fail fair fall family far farm
fast fat father fear feel few field fight fill find fine finger fire first fish five flag floor flower fly food foot
forest fork four free fresh friend frog front fruit full fun game garden gate gift girl give glad glass goat gold
good grass gray great green ground group grow guess guest hair half hall hand happy hard hat hate head hear heart
heat help hen here high hill hit hold hole home hope horse hot hour house huge hunt ice idea ink inside iron island
item jacket jam job join joke juice jump just keep key kick kid kind king kiss kitchen kite knee knife know lake lamp
land large last late laugh lazy lead leaf learn leave left leg lemon less letter level lid life light like line lion
lip list little live long look lose loud love low lucky lunch machine make man many map mark market meal meat meet
milk mind minute mirror money month moon more morning mother mouse mouth move much music name narrow near neck need
nest never new news next nice night nine noise north nose note now number nurse ocean offer office oil old onion
only open orange order other out oven owl page pain paint pair pan paper park part party pass pay pea pen pencil
people pet piano pick picture pig pink pipe place plan plant plate play pocket point pond poor potato pull push put
queen question quick quiet rabbit race rain read ready red rest rice rich ride right ring river road rock roof room
root rope rose round rule run sad safe salt same sand save say school sea seat see seed sell send seven shade ship
shirt shoe shop short show shy sick side sign silver sing sister sit six size skin sky sleep slow small smell smile
snake snow soap sock soft son song soon sound soup south space speak spoon sport spring star start stay step stone
stop store storm story street strong sugar sun sweet swim table tail take talk tall taste tea teach team tell ten
tent test thank thin thing think three throw tiger time tired today toe tomato tooth top touch town toy train tree
trip truck true try turn twin type uncle under until up use valley very visit voice wait walk wall want warm wash
watch water wave way weak wear week well west wet whale wheel white wide wife wild win wind window wing winter wish
wolf woman wood word work world write wrong yard year yellow yes young zebra zero zone zoo extra yogurt yawn
xylophone xenon
""".split()

BANNED = ["damn", "crap", "idiot", "stupid", "dumb"]


def main():
    out = os.path.join("src", "main", "assets", "word_entry_encrypted.db")
    if os.path.exists(out):
        os.remove(out)
    words = sorted(set(WORDS))
    db = sqlite3.connect(out)
    db.executescript("""
        CREATE TABLE android_metadata (locale TEXT);
        INSERT INTO android_metadata VALUES ('en_US');
        CREATE TABLE words (id INTEGER PRIMARY KEY, word TEXT NOT NULL, collection TEXT, game INTEGER,
                            vn_mean TEXT, en_mean TEXT);
        CREATE INDEX words_word ON words (word);
        CREATE TABLE banned_words (id INTEGER PRIMARY KEY, word TEXT NOT NULL);
    """)
    for w in words:
        collection = "1,2,3,4" + (",7" if w[0] in "xyz" else "")
        db.execute("INSERT INTO words (word, collection, game, vn_mean, en_mean) VALUES (?, ?, 1, '', '')", (w, collection))
    for w in BANNED:
        db.execute("INSERT INTO banned_words (word) VALUES (?)", (w,))
    db.commit()
    db.execute("VACUUM")
    db.close()
    print(f"{out}: {len(words)} words, {len(BANNED)} banned")


if __name__ == "__main__":
    main()
