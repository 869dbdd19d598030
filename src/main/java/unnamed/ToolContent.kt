package unnamed

// What an IELTS speaking tool shows (SampleItem: a model answer with its bold phrases).
abstract class ToolContent
