package com.evvotec.englisheveryday.presentation_refactor.ui.reading.adapter

import com.evvotec.englisheveryday.entities.Book
import unnamed.ItemReadingBookReadingTabBinding

/** The reading tab's books: the popular books of the book store (rows item_reading_book_reading_tab). */
class ReadingBookAdapter(onItemClick: (Book) -> Unit) :
    TitleListAdapter<Book>(ItemReadingBookReadingTabBinding::inflate, { it.title }, onItemClick, { a, b -> a.bookId == b.bookId })
